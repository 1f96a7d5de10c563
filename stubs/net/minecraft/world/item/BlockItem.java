// Stand-in for Minecraft's BlockItem: places its block in the state the block chooses.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Replaces the clicked block without checks, unlike Minecraft, which usually places beside
        // the clicked face.
        context.m_43725_().setBlock(context.m_8083_(), block.m_5573_(new BlockPlaceContext(context)));
        return InteractionResult.m_19078_(context.m_43725_().m_5776_());
    }
}
