// Stand-in for Minecraft's context of an item used on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

import org.jetbrains.annotations.*;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final ItemStack stack;
    private final BlockPos pos;

    /**
     * Takes the position directly, with no hand or hit result as Minecraft's context holds.
     */
    public UseOnContext(Level level, @Nullable Player player, ItemStack stack, BlockPos pos) {
        this.level = level;
        this.player = player;
        this.stack = stack;
        this.pos = pos;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    @Nullable
    public Player m_43723_() {
        return player;
    }

    public ItemStack m_43722_() {
        return stack;
    }

    public Direction m_8125_() {
        return player == null ? Direction.NORTH : player.facing;
    }
}
