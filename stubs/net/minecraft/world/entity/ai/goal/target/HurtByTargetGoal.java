// Stand-in for HurtByTargetGoal: the stand-in's mobs do not strike back on their own.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {}
	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) { return this; }
	public boolean canUse() { return false; }
}
