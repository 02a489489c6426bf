// Stand-in for Language: the en_us table the loader reads from the mod.
package net.minecraft.locale;

import java.util.*;
import java.util.regex.*;

public class Language {
	private static final Map<String, String> TABLE = new HashMap<>();
	public static void load(String json) {
		// Escaped quotes cut values short; Minecraft reads the file as JSON.
		Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
		while (entry.find()) TABLE.put(entry.group(1), entry.group(2));
	}
	public static String getOrDefault(String key) { return TABLE.getOrDefault(key, key); }
}
