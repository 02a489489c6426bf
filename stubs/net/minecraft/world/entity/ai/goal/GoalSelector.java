// Stand-in for GoalSelector.
package net.minecraft.world.entity.ai.goal;
import java.util.*;

public class GoalSelector {
	private Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
	public void removeGoal(Goal goal) { availableGoals.removeIf(wrapped -> wrapped.getGoal() == goal && stop(wrapped)); }
	public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }
	/**
	 * Unlike the game's selector, no control flags can be disabled here, so a goal is held back
	 * only by running rivals that share a flag.
	 */
	public void tick() {
		List<WrappedGoal> goals = availableGoals.stream().sorted(Comparator.comparingInt(WrappedGoal::getPriority)).toList();
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running && !wrapped.getGoal().canContinueToUse()) stop(wrapped);
		}
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running || !availableGoals.contains(wrapped)) continue;
			List<WrappedGoal> rivals = goals.stream()
					.filter(other -> other.running && !Collections.disjoint(other.getGoal().getFlags(), wrapped.getGoal().getFlags())).toList();
			if (rivals.stream().allMatch(other -> other.getPriority() > wrapped.getPriority() && other.getGoal().isInterruptable())
					&& wrapped.getGoal().canUse()) {
				rivals.forEach(this::stop);
				wrapped.running = true;
				wrapped.getGoal().start();
			}
		}
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running) wrapped.getGoal().tick();
		}
	}
	private boolean stop(WrappedGoal wrapped) {
		if (wrapped.running) {
			wrapped.running = false;
			wrapped.getGoal().stop();
		}
		return true;
	}
}
