// Stand-in for OpenDoorGoal: the stand-in's levels hold no doors, so there is never one to open.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends Goal {
	protected final Mob mob;
	public OpenDoorGoal(Mob mob, boolean closeDoor) { this.mob = mob; }
	public boolean canUse() { return false; }
}
