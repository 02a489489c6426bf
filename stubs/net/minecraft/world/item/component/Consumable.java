// Stand-in for Consumable.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

public record Consumable(List<ConsumeEffect> onConsumeEffects) {
	public static Builder builder() { return new Builder(); }
	public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
		FoodProperties food = stack.get(DataComponents.FOOD);
		if (food != null && entity instanceof Player player) player.getFoodData().eat(food.nutrition(), food.saturation());
		onConsumeEffects.forEach(effect -> effect.apply(level, stack, entity));
		stack.consume(1, entity);
		return stack;
	}
	public static class Builder {
		private List<ConsumeEffect> effects = new ArrayList<>();
		/**
		 * The time is dropped; in the game it sets how long using the item takes before onConsume
		 * runs.
		 */
		public Builder consumeSeconds(float consumeSeconds) { return this; }
		public Builder onConsume(ConsumeEffect effect) { effects.add(effect); return this; }
		public Consumable build() { return new Consumable(List.copyOf(effects)); }
	}
}
