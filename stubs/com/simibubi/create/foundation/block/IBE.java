// Stand-in for Create's IBE: the block entity class and type a block owns.
package com.simibubi.create.foundation.block;

import net.minecraft.world.level.block.entity.*;

public interface IBE<T extends BlockEntity> {
    Class<T> getBlockEntityClass();

    BlockEntityType<? extends T> getBlockEntityType();
}
