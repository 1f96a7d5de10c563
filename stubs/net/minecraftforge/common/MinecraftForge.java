// Stand-in for Forge's game event bus; the stand-in game posts no events.
package net.minecraftforge.common;

import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new ArrayList<Object>()::add;
}
