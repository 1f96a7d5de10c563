// Stand-in for Minecraft's block placement context.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        // Keeps the clicked position, unlike Minecraft, which moves to the neighbour unless that
        // block can be replaced.
        super(context.m_43725_(), context.m_43723_(), context.m_43722_(), context.m_8083_());
    }
}
