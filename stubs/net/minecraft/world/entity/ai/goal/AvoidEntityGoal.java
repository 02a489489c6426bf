// Stand-in for AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private Class<T> avoidClass;
	private float maxDist;
	private double walkSpeedModifier;
	private Predicate<LivingEntity> avoidPredicate;
	protected T toAvoid;
	/**
	 * The sprint speed is ignored; the real goal switches to it when the avoided entity comes
	 * close.
	 */
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier,
						   Predicate<LivingEntity> avoidPredicate) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.avoidPredicate = avoidPredicate;
		setFlags(EnumSet.of(Flag.MOVE));
	}
	public boolean canUse() {
		toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDist, 3, maxDist), avoidPredicate).stream()
				.min(Comparator.comparingDouble(e -> e.distanceToSqr(mob))).orElse(null);
		return toAvoid != null;
	}
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	public void start() {
		Vec3 away = mob.position().subtract(toAvoid.position()).normalize().scale(maxDist);
		mob.getNavigation().moveTo(mob.getX() + away.x, mob.getY(), mob.getZ() + away.z, walkSpeedModifier);
	}
}
