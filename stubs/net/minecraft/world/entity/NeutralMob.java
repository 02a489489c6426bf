// Stand-in for NeutralMob.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;

public interface NeutralMob {
	int getRemainingPersistentAngerTime();
	void setRemainingPersistentAngerTime(int time);
	UUID getPersistentAngerTarget();
	void setPersistentAngerTarget(UUID target);
	void startPersistentAngerTimer();
	void setTarget(LivingEntity target);
	boolean canAttack(LivingEntity target);
	/**
	 * Omits the game's universal-anger case that matches any player.
	 */
	default boolean isAngryAt(LivingEntity entity, ServerLevel level) { return canAttack(entity) && entity.getUUID().equals(getPersistentAngerTarget()); }
	// The stand-in keeps no anger timer.
	default void updatePersistentAnger(ServerLevel level, boolean updateAnger) {}
}
