// Stand-in for ItemTags.
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final TagKey<Item> DIAMOND_TOOL_MATERIALS = create(ResourceLocation.withDefaultNamespace("diamond_tool_materials"));
	public static TagKey<Item> create(ResourceLocation location) { return TagKey.create(Registries.ITEM, location); }
}
