// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

import org.jetbrains.annotations.*;

public class BlockEntity {
    private final BlockPos pos;
    private final BlockState state;
    @Nullable
    protected Level f_58857_;
    private boolean removed;

    /**
     * The type is dropped here; Minecraft's BlockEntity keeps it for getType.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    public Level m_58904_() {
        return f_58857_;
    }

    public boolean m_58898_() {
        return f_58857_ != null;
    }

    public BlockPos m_58899_() {
        return pos;
    }

    public BlockState m_58900_() {
        return state;
    }

    public void m_6596_() {
        // No chunk to mark: the stand-in game saves only when asked.
    }

    public void m_7651_() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setLevel(Level level) {
        this.f_58857_ = level;
    }
}
