// Stand-in for WrappedGoal.
package net.minecraft.world.entity.ai.goal;

/**
 * Not a Goal subclass here, unlike the game's wrapper.
 */
public class WrappedGoal {
	private int priority;
	private Goal goal;
	boolean running;
	public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
	public int getPriority() { return priority; }
	public Goal getGoal() { return goal; }
}
