// Stand-in for AgeableMob.
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
	/**
	 * Returns null here; the game's method is abstract.
	 */
	public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }
}
