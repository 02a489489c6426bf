// Stand-in for UseOnContext.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private Player player;
	private InteractionHand hand;
	private BlockHitResult hitResult;
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) { this.player = player; this.hand = hand; this.hitResult = hitResult; }
	public Level getLevel() { return player.level(); }
	public Player getPlayer() { return player; }
	/**
	 * Reads the hand on each call; the game's context keeps the stack it was made with.
	 */
	public ItemStack getItemInHand() { return player.getItemInHand(hand); }
	public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
	public Direction getClickedFace() { return hitResult.getDirection(); }
}
