// Stand-in for Minecraft's item stack: an item and its optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /**
     * EMPTY gives null here; Minecraft gives air for an empty stack.
     */
    public Item m_41720_() {
        return item;
    }
}
