// Stand-in for ServerPlayerGameMode.
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	private ServerPlayer player;
	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
	/**
	 * Skips the drops, tool wear and game-mode checks that the game's method performs.
	 */
	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = player.level();
		if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player)).isCanceled()) return false;
		return level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}
}
