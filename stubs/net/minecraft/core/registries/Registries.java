// Stand-in for Minecraft's registry keys: the creative tab registry.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class Registries {
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>();
}
