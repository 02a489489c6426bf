// Stand-in for BlockItem.
package net.minecraft.world.item;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
	public InteractionResult useOn(UseOnContext context) {
		// Places without any placement or collision checks, unlike the real item.
		context.getLevel().setBlock(context.getClickedPos().relative(context.getClickedFace()), block.defaultBlockState(), 11);
		context.getItemInHand().consume(1, context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
