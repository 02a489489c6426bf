// Stand-in for SpawnEggItem.
package net.minecraft.world.item;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Properties properties) { super(properties); }
	/**
	 * Always spawns beside the clicked face and skips the game's spawner handling.
	 */
	public InteractionResult useOn(UseOnContext context) {
		if (context.getLevel() instanceof ServerLevel level) {
			ItemStack stack = context.getItemInHand();
			stack.get(DataComponents.ENTITY_DATA).spawn(level, context.getClickedPos().relative(context.getClickedFace()), EntitySpawnReason.SPAWN_ITEM_USE);
			stack.consume(1, context.getPlayer());
		}
		return InteractionResult.SUCCESS;
	}
}
