// Stand-in for Forge's RegistryObject: its entry once registration has run.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

public class RegistryObject<T> {
    private final ResourceLocation id;
    Object value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) Objects.requireNonNull(value, () -> "Registry object " + id + " is not registered yet");
    }
}
