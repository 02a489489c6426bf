// Stand-in for FML's mod loading: finds the @Mod and @EventBusSubscriber classes beside neoforge.mods.toml, joins them, posts the registration events.
package net.neoforged.fml;
import java.io.File;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private static ModLoader loaded;
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
	public String modId;
	public PotionBrewing brewing;

	public static synchronized ModLoader load() {
		try {
			return loaded != null ? loaded : (loaded = new ModLoader().start());
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	private ModLoader start() throws Exception {
		// Reads the one neoforge.mods.toml on the classpath and takes the first modId with a
		// regex, where FML parses the TOML and may load several mods.
		Path toml = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI());
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		modId = id.find() ? id.group(1) : null;
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
			}
		}
		// Builds only the first @Mod class for that id, and only through a constructor that takes
		// just the event bus; FML also accepts constructors that take the mod container or the
		// dist.
		classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow().getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> subscriber : classes) {
			if (!subscriber.isAnnotationPresent(EventBusSubscriber.class) || !subscriber.getAnnotation(EventBusSubscriber.class).modid().equals(modId)) continue;
			for (Method method : subscriber.getDeclaredMethods()) {
				// No side is checked, so subscribers that the game limits to the client run here
				// as well.
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) listen(method, method.getParameterTypes()[0].asSubclass(Event.class));
			}
		}
		Language.load(new String(ModLoader.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json").readAllBytes()));
		BuiltInRegistries.REGISTRY.forEach((key, registry) -> post(new RegisterEvent(key, registry)));
		post(new EntityAttributeCreationEvent());
		post(new RegisterSpawnPlacementsEvent());
		brewing = post(new RegisterBrewingRecipesEvent(new PotionBrewing.Builder())).getBuilder().build();
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
		post(new EntityRenderersEvent.RegisterRenderers()).providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		return this;
	}

	private <T extends Event> void listen(Method method, Class<T> type) {
		SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
		busFor(type).addListener(subscribe.priority(), subscribe.receiveCanceled(), type, event -> {
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e instanceof InvocationTargetException ? e.getCause() : e);
			}
		});
	}

	private IEventBus busFor(Class<?> type) { return IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS; }

	private <T extends Event> T post(T event) { return busFor(event.getClass()).post(event); }

	// The host's start: loads the mod and prints what the game now holds.
	public static void main(String[] args) {
		ModLoader loader = load();
		for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) {
			System.out.println(registry.key().location().getPath() + ": "
					+ registry.keySet().stream().filter(id -> id.getNamespace().equals(loader.modId)).map(ResourceLocation::getPath).toList());
		}
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
			System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\": " + tab.getDisplayItems());
		}
		loader.brewing.mixes().forEach(mix -> System.out.println("brewing " + BuiltInRegistries.POTION.getKey(mix.from().value()) + " + "
				+ BuiltInRegistries.ITEM.getKey(mix.ingredient()) + " -> " + BuiltInRegistries.POTION.getKey(mix.to().value())));
		loader.renderers.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type)
				+ " -> " + renderer.getClass().getSimpleName()));
	}
}
