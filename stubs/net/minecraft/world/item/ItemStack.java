// Stand-in for ItemStack.
package net.minecraft.world.item;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private Item item;
	private int count;
	private int damage;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public ItemStack split(int amount) { ItemStack part = copy(); part.setCount(Math.min(amount, getCount())); shrink(part.getCount()); return part; }
	public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
	public boolean is(Item other) { return getItem() == other; }
	public boolean is(Holder<Item> holder) { return getItem() == holder.value(); }
	public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item)); }
	public boolean has(DataComponentType<?> type) { return !isEmpty() && item.components.containsKey(type); }
	public <T> T get(DataComponentType<T> type) { return isEmpty() ? null : (T) item.components.get(type); }
	/**
	 * No max stack size component is read: 1 for anything with durability and 64 otherwise, where
	 * the game gives, for example, 16 for ender pearls.
	 */
	public int getMaxStackSize() { return isDamageableItem() ? 1 : 64; }
	public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE); }
	public int getMaxDamage() { return isDamageableItem() ? get(DataComponents.MAX_DAMAGE) : 0; }
	public int getDamageValue() { return damage; }
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { if (!isDamageableItem()) return; damage += amount; if (damage >= getMaxDamage()) shrink(1); }
	public void consume(int amount, LivingEntity entity) { if (entity == null || !entity.hasInfiniteMaterials()) shrink(amount); }
	/**
	 * Compares only item and damage, not the full component maps that the game compares.
	 */
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.damage == b.damage; }
	public String toString() { return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem()); }
}
