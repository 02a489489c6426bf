// Stand-in for Item.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only the components set on these Properties are kept; the game starts every item from defaults
 * such as a stack size of 64, which ItemStack here works out instead.
 */
public class Item implements ItemLike {
	final Map<DataComponentType<?>, Object> components;
	private String descriptionId;
	public Item(Properties properties) {
		components = Map.copyOf(properties.components);
		descriptionId = (properties.blockDescriptionPrefix ? "block." : "item.")
				+ properties.id.location().getNamespace() + "." + properties.id.location().getPath();
	}
	public Item asItem() { return this; }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }
	public String getDescriptionId() { return descriptionId; }
	public Component getName(ItemStack stack) { return Component.translatable(descriptionId); }
	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {}
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { Tool tool = stack.get(DataComponents.TOOL); return tool != null && tool.isCorrectForDrops(state); }
	/**
	 * Always PASS here, where the game's Item.use starts eating an item that has a consumable
	 * component.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {
		};
	}
	public static class Properties {
		private Map<DataComponentType<?>, Object> components = new HashMap<>();
		private ResourceKey<Item> id;
		private boolean blockDescriptionPrefix;
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties useBlockDescriptionPrefix() { blockDescriptionPrefix = true; return this; }
		public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage); }
		public Properties food(FoodProperties food, Consumable consumable) { return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable); }
		public Properties spawnEgg(EntityType<?> type) { return component(DataComponents.ENTITY_DATA, type); }
		// Attack damage and speed become attribute modifiers in the game; the stand-in keeps no item modifiers.
		private Properties tool(ToolMaterial material, TagKey<Block> mineable) {
			return durability(material.durability()).component(DataComponents.TOOL, new Tool(material.incorrectBlocksForDrops(), mineable));
		}
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, null); }
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.MINEABLE_WITH_PICKAXE); }
		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.MINEABLE_WITH_AXE); }
		public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.MINEABLE_WITH_SHOVEL); }
		public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.MINEABLE_WITH_HOE); }
		/**
		 * Only durability is set; the game also makes the armor equippable in its slot and gives
		 * it defense modifiers.
		 */
		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return durability(type.getDurability(material.durability())); }
		public Properties wolfArmor(ArmorMaterial material) { return durability(ArmorType.BODY.getDurability(material.durability())); }
		// Horse armor takes no durability in the game.
		public Properties horseArmor(ArmorMaterial material) { return this; }
	}
}
