// Stand-in for LookAtPlayerGoal: looking only turns a head, which the stand-in has none of, so it never runs.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {}
	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {}
	public boolean canUse() { return false; }
}
