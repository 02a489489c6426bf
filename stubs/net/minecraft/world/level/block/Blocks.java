// Stand-in for Blocks.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block DIRT = register("dirt");
	public static final Block CARVED_PUMPKIN = register("carved_pumpkin");
	public static final Block DIAMOND_ORE = register("diamond_ore");
	public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore");
	public static final Block DIAMOND_BLOCK = register("diamond_block");
	public static final Block EMERALD_ORE = register("emerald_ore");
	public static final Block DEEPSLATE_EMERALD_ORE = register("deepslate_emerald_ore");
	public static final Block EMERALD_BLOCK = register("emerald_block");
	/**
	 * Every block gets default properties, so the game's hardness and tool requirements for these
	 * blocks are absent.
	 */
	private static Block register(String name) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of())); }
}
