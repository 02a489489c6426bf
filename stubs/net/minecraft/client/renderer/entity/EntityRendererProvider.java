// Stand-in for EntityRendererProvider and its Context.
package net.minecraft.client.renderer.entity;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T, ?> create(Context context);
	class Context {
		private Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
		private ItemModelResolver itemModelResolver = new ItemModelResolver();
		public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) { this.layers = layers; }
		/**
		 * Bakes from the given map here, not from Minecraft's loaded model set.
		 */
		public ModelPart bakeLayer(ModelLayerLocation location) { return layers.get(location).get().bakeRoot(); }
		public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
	}
}
