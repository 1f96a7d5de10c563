// Stand-in for Minecraft's BlockPos; as a long: 26 bits of x, 12 of y, 26 of z.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    /**
     * Minecraft packs y lowest and z in the middle.
     */
    public long m_121878_() {
        return (long) x << 38 | (long) (y & 0xFFF) << 26 | (z & 0x3FFFFFFL);
    }

    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }
}
