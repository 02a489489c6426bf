// Stand-in for RandomStrollGoal: the stand-in's mobs do not wander off on their own.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {}
	public boolean canUse() { return false; }
}
