// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    public void m_128365_(String key, CompoundTag tag) {
        values.put(key, tag);
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        // Only a stored long counts, else 0; Minecraft also reads any other numeric tag, such as
        // an int.
        return values.get(key) instanceof Long value ? value : 0L;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
