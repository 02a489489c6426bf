// Stand-in for Tool component.
package net.minecraft.world.item.component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(TagKey<Block> incorrectForDrops, TagKey<Block> mineable) {
	public boolean isCorrectForDrops(BlockState state) { return mineable != null && state.is(mineable) && !state.is(incorrectForDrops); }
}
