// Stand-in for HurtByTargetGoal: targets the mob's last attacker and alerts the idle mobs of its class nearby.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	private PathfinderMob mob;
	private Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { this.mob = mob; this.toIgnoreDamage = toIgnoreDamage; setFlags(EnumSet.of(Flag.TARGET)); }
	/**
	 * The reinforcement types are ignored here; the game's goal keeps them as types not to alert.
	 */
	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) { alertSameType = true; return this; }
	public boolean canUse() {
		LivingEntity attacker = mob.getLastHurtByMob();
		return attacker != null && mob.getLastHurtByMobTimestamp() != timestamp && mob.canAttack(attacker)
				&& Arrays.stream(toIgnoreDamage).noneMatch(type -> type.isInstance(attacker));
	}
	public void start() {
		LivingEntity attacker = mob.getLastHurtByMob();
		timestamp = mob.getLastHurtByMobTimestamp();
		mob.setTarget(attacker);
		double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		if (alertSameType) mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(range, 10, range),
				other -> other != mob && other.getTarget() == null).forEach(other -> other.setTarget(attacker));
	}
}
