// Stand-in for Minecraft's block hit result; the mod only passes it on.
package net.minecraft.world.phys;

public class BlockHitResult {
}
