// Stand-in for Potions.
package net.minecraft.world.item.alchemy;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potions {
	public static final Holder<Potion> AWKWARD = Holder.direct(BuiltInRegistries.POTION.register(ResourceLocation.withDefaultNamespace("awkward"), new Potion("awkward")));
}
