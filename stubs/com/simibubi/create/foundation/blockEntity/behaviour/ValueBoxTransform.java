// Stand-in for Create's ValueBoxTransform, which only Create's renderer reads.
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class ValueBoxTransform {
    public abstract float getScale();

    public abstract static class Sided extends ValueBoxTransform {
        protected abstract Vec3 getSouthLocation();

        protected abstract boolean isSideActive(BlockState state, Direction direction);
    }
}
