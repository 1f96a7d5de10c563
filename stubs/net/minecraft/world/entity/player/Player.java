// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Player {
    public boolean sneaking;
    public Direction facing = Direction.NORTH;
    public ItemStack mainHand = ItemStack.EMPTY;
    public final List<Component> messages = new ArrayList<>();

    public boolean m_6144_() {
        return sneaking;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        // The off hand is always empty here, unlike Minecraft, which returns its stack.
        return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY;
    }
}
