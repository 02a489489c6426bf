// Stand-in for BlockEvent.
package net.neoforged.neoforge.event.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;

public abstract class BlockEvent extends Event {
	private LevelAccessor level;
	private BlockPos pos;
	private BlockState state;
	protected BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) { this.level = level; this.pos = pos; this.state = state; }
	public LevelAccessor getLevel() { return level; }
	public BlockPos getPos() { return pos; }
	public BlockState getState() { return state; }
	public static class BreakEvent extends BlockEvent implements ICancellableEvent {
		private Player player;
		public BreakEvent(LevelAccessor level, BlockPos pos, BlockState state, Player player) { super(level, pos, state); this.player = player; }
		public Player getPlayer() { return player; }
	}
	public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
		private Entity entity;
		public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placedBlock, Entity entity) { super(level, pos, placedBlock); this.entity = entity; }
		public Entity getEntity() { return entity; }
	}
}
