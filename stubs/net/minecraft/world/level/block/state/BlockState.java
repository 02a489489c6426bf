// Stand-in for BlockState.
package net.minecraft.world.level.block.state;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;

public class BlockState {
	private Block block;
	public BlockState(Block block) { this.block = block; }
	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	public boolean is(Holder<Block> holder) { return block == holder.value(); }
	public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(block)); }
	/**
	 * Only plain air counts here; the game also counts cave and void air.
	 */
	public boolean isAir() { return block == Blocks.AIR; }
}
