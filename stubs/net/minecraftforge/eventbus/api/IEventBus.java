// Stand-in for Forge's event bus: it takes listeners.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);
}
