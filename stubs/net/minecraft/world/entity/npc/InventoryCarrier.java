// Stand-in for InventoryCarrier.
package net.minecraft.world.entity.npc;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

public interface InventoryCarrier {
	SimpleContainer getInventory();
	/**
	 * Skips the pickup notification and take animation that the real method triggers around adding
	 * the item.
	 */
	static void pickUpItem(ServerLevel level, Mob mob, InventoryCarrier carrier, ItemEntity itemEntity) {
		ItemStack stack = itemEntity.getItem();
		if (!mob.wantsToPickUp(level, stack) || !carrier.getInventory().canAddItem(stack)) return;
		ItemStack rest = carrier.getInventory().addItem(stack);
		if (rest.isEmpty()) itemEntity.discard();
		else itemEntity.setItem(rest);
	}
	default void writeInventoryToTag(ValueOutput output) {
		SimpleContainer inventory = getInventory();
		ItemStack[] items = new ItemStack[inventory.getContainerSize()];
		for (int i = 0; i < items.length; i++) items[i] = inventory.getItem(i).copy();
		output.store("Inventory", List.of(items));
	}
	default void readInventoryFromTag(ValueInput input) {
		input.read("Inventory").ifPresent(saved -> {
			List<?> items = (List<?>) saved;
			for (int i = 0; i < items.size(); i++) getInventory().setItem(i, ((ItemStack) items.get(i)).copy());
		});
	}
}
