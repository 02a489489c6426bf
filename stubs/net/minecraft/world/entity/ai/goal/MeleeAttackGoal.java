// Stand-in for MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private double speedModifier;
	private int ticksUntilNextAttack;
	/**
	 * The follow-when-unseen flag is ignored, and canUse does not require a reachable path as the
	 * real goal does.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}
	public boolean canUse() { LivingEntity target = mob.getTarget(); return target != null && target.isAlive(); }
	public void start() { mob.setAggressive(true); ticksUntilNextAttack = 0; }
	public void stop() { mob.setAggressive(false); mob.getNavigation().stop(); }
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null) return;
		mob.getNavigation().moveTo(target, speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (isTimeToAttack() && mob.isWithinMeleeAttackRange(target) && mob.getSensing().hasLineOfSight(target)) {
			resetAttackCooldown();
			mob.swing(InteractionHand.MAIN_HAND);
			mob.doHurtTarget((ServerLevel) mob.level(), target);
		}
	}
	protected void resetAttackCooldown() { ticksUntilNextAttack = adjustedTickDelay(20); }
	protected boolean isTimeToAttack() { return ticksUntilNextAttack <= 0; }
}
