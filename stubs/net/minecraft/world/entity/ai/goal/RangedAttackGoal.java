// Stand-in for RangedAttackGoal.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private Mob mob;
	private RangedAttackMob rangedAttackMob;
	private double speedModifier;
	private int attackInterval;
	private float attackRadius;
	private int attackTime;
	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
		this.mob = (Mob) rangedAttackMob;
		this.rangedAttackMob = rangedAttackMob;
		this.speedModifier = speedModifier;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}
	public boolean canUse() { LivingEntity target = mob.getTarget(); return target != null && target.isAlive(); }
	public void stop() { attackTime = 0; }
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null) return;
		boolean inRange = mob.distanceToSqr(target) <= attackRadius * attackRadius;
		if (inRange) mob.getNavigation().stop();
		else mob.getNavigation().moveTo(target, speedModifier);
		if (--attackTime <= 0 && inRange) {
			// Always passes power 1.0; the real goal scales it by distance over the radius and
			// also requires line of sight.
			rangedAttackMob.performRangedAttack(target, 1.0F);
			attackTime = attackInterval;
		}
	}
}
