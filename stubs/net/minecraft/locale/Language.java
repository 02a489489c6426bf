// Stand-in for Language.
package net.minecraft.locale;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

public class Language {
	private static final Pattern ENTRY = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"");
	private static final Map<String, String> TABLE = new HashMap<>();
	public static void load(String namespace) {
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in == null) return;
			Matcher matcher = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (matcher.find()) TABLE.put(matcher.group(1), matcher.group(2));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public static String getOrDefault(String key) { return TABLE.getOrDefault(key, key); }
}
