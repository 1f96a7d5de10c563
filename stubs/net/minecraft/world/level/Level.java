// Stand-in for Minecraft's Level on one side: block states and block entities.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // No client is connected.
    }

    /**
     * An unset position gives null here; Minecraft gives air.
     */
    public BlockState getBlockState(BlockPos pos) {
        return states.get(pos);
    }

    /**
     * Takes no update flags, unlike Minecraft's setBlock.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = states.put(pos, state);
        if (old != null) old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos))
            setBlockEntity(block.m_142194_(pos, state));
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.m_7651_();
    }
}
