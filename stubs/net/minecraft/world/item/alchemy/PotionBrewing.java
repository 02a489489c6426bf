// Stand-in for PotionBrewing.
package net.minecraft.world.item.alchemy;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.*;

public class PotionBrewing {
	private List<Mix> mixes;
	private PotionBrewing(List<Mix> mixes) { this.mixes = mixes; }
	public List<Mix> mixes() { return mixes; }
	// The potion that brewing the ingredient into the given potion gives, or null if none.
	public Holder<Potion> mix(ItemStack ingredient, Holder<Potion> potion) {
		return mixes.stream().filter(mix -> mix.from() == potion && ingredient.is(mix.ingredient())).map(Mix::to).findFirst().orElse(null);
	}
	public record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
	}
	public static class Builder {
		private List<Mix> mixes = new ArrayList<>();
		public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> output) { mixes.add(new Mix(input, ingredient, output)); }
		public PotionBrewing build() { return new PotionBrewing(List.copyOf(mixes)); }
	}
}
