// Stand-in for NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private Mob mob;
	private Class<T> targetType;
	private int randomInterval;
	private TargetingConditions.Selector selector;
	private T target;
	/**
	 * The mustSee and mustReach flags are ignored, so targets behind walls or out of reach are
	 * chosen, unlike in the real goal.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
									   TargetingConditions.Selector selector) {
		this.mob = mob;
		this.targetType = targetType;
		this.randomInterval = randomInterval;
		this.selector = selector;
		setFlags(EnumSet.of(Flag.TARGET));
	}
	public boolean canUse() {
		if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
		ServerLevel level = (ServerLevel) mob.level();
		double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		target = level.getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4, range),
						e -> e != mob && mob.canAttack(e) && (selector == null || selector.test(e, level)))
				.stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(mob))).orElse(null);
		return target != null;
	}
	public boolean canContinueToUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
	public void start() { mob.setTarget(target); }
}
