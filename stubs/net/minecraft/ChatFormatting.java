// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    GREEN, AQUA, LIGHT_PURPLE, GRAY, RED, BOLD
}
