// Stand-in for Minecraft's Language: the en_us entries of the loaded mods.
package net.minecraft.locale;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

public class Language {
    private static final Map<String, String> ENTRIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void load(String namespace) {
        InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            ENTRIES.putAll(new Gson().fromJson(reader, Map.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String format(String key, Object... args) {
        return String.format(ENTRIES.getOrDefault(key, key), args);
    }
}
