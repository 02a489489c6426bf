// Stand-in for SimpleContainer.
package net.minecraft.world;
import java.util.*;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
	private ItemStack[] items;
	public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.EMPTY); }
	public int getContainerSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	/**
	 * No size limit or change notice, both of which the game's setItem applies.
	 */
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	// Fills matching stacks first, then empty slots; returns what did not fit.
	public ItemStack addItem(ItemStack stack) {
		ItemStack rest = stack.copy();
		for (ItemStack item : items) {
			if (rest.isEmpty() || !ItemStack.isSameItemSameComponents(item, rest)) continue;
			int moved = Math.min(rest.getCount(), item.getMaxStackSize() - item.getCount());
			item.grow(moved);
			rest.shrink(moved);
		}
		for (int i = 0; i < items.length && !rest.isEmpty(); i++) if (items[i].isEmpty()) items[i] = rest.split(rest.getMaxStackSize());
		return rest;
	}
	public boolean canAddItem(ItemStack stack) {
		return Arrays.stream(items).anyMatch(item -> item.isEmpty() || ItemStack.isSameItemSameComponents(item, stack) && item.getCount() < item.getMaxStackSize());
	}
	public List<ItemStack> removeAllItems() { List<ItemStack> removed = Arrays.stream(items).filter(item -> !item.isEmpty()).toList(); Arrays.fill(items, ItemStack.EMPTY); return removed; }
}
