// Stand-in for Create's SmartBlockEntity: behaviours added when made, saved through write and read.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class SmartBlockEntity extends BlockEntity {
    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        // Discards the list, so behaviours are never ticked, written or read; Create keeps them
        // and runs them in each.
        addBehaviours(new ArrayList<>());
    }

    public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);

    public void tick() {
    }

    protected void write(CompoundTag tag, boolean clientPacket) {
    }

    protected void read(CompoundTag tag, boolean clientPacket) {
    }

    public void notifyUpdate() {
        m_6596_();
        if (f_58857_ != null && !f_58857_.m_5776_())
            f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        write(tag, false);
        return tag;
    }

    public void load(CompoundTag tag) {
        read(tag, false);
    }
}
