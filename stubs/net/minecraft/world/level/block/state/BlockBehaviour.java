// Stand-in for Minecraft's BlockBehaviour; no renderer, sound or loot reads its properties here.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public static class Properties {
        /**
         * Returns blank properties, not a copy of the given block's as in Minecraft.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties();
        }

        public Properties m_284180_(MapColor mapColor) {
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_60999_() {
            return this;
        }
    }
}
