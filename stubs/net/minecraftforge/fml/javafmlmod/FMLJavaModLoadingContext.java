// Stand-in for Forge's loading context; load() constructs a @Mod class and fires registration.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;

import net.minecraft.locale.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
    private static final Map<Class<?>, Object> LOADED = new HashMap<>();
    private static FMLJavaModLoadingContext current;
    private final List<Object> modBusListeners = new ArrayList<>();

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modBusListeners::add;
    }

    /** Once per JVM: a second call registers nothing again. */
    public static synchronized Object load(Class<?> modClass) {
        Object loaded = LOADED.get(modClass);
        if (loaded != null) return loaded;
        String modId = modClass.getAnnotation(Mod.class).value();
        current = new FMLJavaModLoadingContext();
        try {
            loaded = modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct mod " + modId, e);
        }
        // Only DeferredRegister listeners get anything, right after construction; Forge also posts
        // lifecycle events to other mod-bus listeners.
        for (Object listener : current.modBusListeners)
            if (listener instanceof DeferredRegister<?> register) register.registerEntries();
        Language.load(modId);
        LOADED.put(modClass, loaded);
        return loaded;
    }
}
