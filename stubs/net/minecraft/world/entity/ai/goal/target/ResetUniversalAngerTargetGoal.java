// Stand-in for ResetUniversalAngerTargetGoal: it only acts under the universalAnger game rule, which is off.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
	public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {}
	public boolean canUse() { return false; }
}
