// Stand-in for SoundEvents.
package net.minecraft.sounds;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent STONE_STEP = vanilla("block.stone.step");
	public static final SoundEvent AMETHYST_BLOCK_PLACE = vanilla("block.amethyst_block.place");
	public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = Holder.direct(vanilla("item.armor.equip_diamond"));
	private static SoundEvent vanilla(String name) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name)); }
}
