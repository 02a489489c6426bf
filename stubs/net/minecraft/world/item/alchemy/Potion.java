// Stand-in for Potion: a named set of effects (nothing here drinks one).
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	public Potion(String name, MobEffectInstance... effects) {}
}
