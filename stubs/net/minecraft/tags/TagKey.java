// Stand-in for TagKey; members come from data/<namespace>/tags/<registry>/<name>.json on the classpath.
package net.minecraft.tags;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Pattern ID = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"");
	private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	public boolean contains(ResourceLocation id) { return MEMBERS.computeIfAbsent(this, TagKey::load).contains(id); }
	/**
	 * Quoted ids starting with # are not matched, so nested tags add nothing, and files from every
	 * classpath root are merged without honouring replace.
	 */
	private static Set<ResourceLocation> load(TagKey<?> tag) {
		String path = "data/" + tag.location.getNamespace() + "/tags/" + tag.registry.location().getPath() + "/" + tag.location.getPath() + ".json";
		Set<ResourceLocation> members = new HashSet<>();
		try {
			for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
				try (InputStream in = url.openStream()) {
					Matcher matcher = ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (matcher.find()) members.add(ResourceLocation.parse(matcher.group(1)));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return members;
	}
}
