// Stand-in for Animal.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder createAnimalAttributes() { return AttributeSupplier.builder(); }
	/**
	 * Always false here; in the game each animal defines which items are its food.
	 */
	public boolean isFood(ItemStack stack) { return false; }
}
