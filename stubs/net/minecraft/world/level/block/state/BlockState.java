// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block block, Map<DirectionProperty, Direction> values) {
    public Block m_60734_() {
        return block;
    }

    public boolean m_61138_(DirectionProperty property) {
        return values.containsKey(property);
    }

    /**
     * A property the state lacks gives null here; Minecraft throws.
     */
    public Direction m_61143_(DirectionProperty property) {
        return values.get(property);
    }

    public BlockState m_61124_(DirectionProperty property, Direction value) {
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
