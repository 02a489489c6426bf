// Stand-in for Items.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	public static final Item AIR = register("air");
	public static final Item DIAMOND = register("diamond");
	public static final Item EMERALD = register("emerald");
	public static final Item DIAMOND_SWORD = register("diamond_sword");
	public static final Item DIAMOND_AXE = register("diamond_axe");
	public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe");
	public static final Item DIAMOND_SHOVEL = register("diamond_shovel");
	public static final Item GLOWSTONE_DUST = register("glowstone_dust");
	public static final Item REDSTONE = register("redstone");
	private static Item register(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return BuiltInRegistries.ITEM.register(id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
