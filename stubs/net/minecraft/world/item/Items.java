// Stand-in for Items.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	public static final Item AIR = register("air");
	public static final Item DIAMOND = register("diamond");
	public static final Item EMERALD = register("emerald");
	public static final Item DIAMOND_SWORD = register("diamond_sword", new Item.Properties().sword(ToolMaterial.DIAMOND, 3.0F, -2.4F));
	public static final Item DIAMOND_AXE = register("diamond_axe", new Item.Properties().axe(ToolMaterial.DIAMOND, 5.0F, -3.0F));
	public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new Item.Properties().pickaxe(ToolMaterial.DIAMOND, 1.0F, -2.8F));
	public static final Item DIAMOND_SHOVEL = register("diamond_shovel", new Item.Properties().shovel(ToolMaterial.DIAMOND, 1.5F, -3.0F));
	public static final Item GLOWSTONE_DUST = register("glowstone_dust");
	public static final Item REDSTONE = register("redstone");
	private static Item register(String name) { return register(name, new Item.Properties()); }
	private static Item register(String name, Item.Properties properties) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return BuiltInRegistries.ITEM.register(id, new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
