// Stand-in for Forge's SimpleChannel: name, version and the remote versions each side accepts.
package net.minecraftforge.network.simple;

import java.util.function.*;

import net.minecraft.resources.*;

public record SimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
        Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
}
