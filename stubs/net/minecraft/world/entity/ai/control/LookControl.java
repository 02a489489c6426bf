// Stand-in for LookControl: the stand-in turns no heads.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.Entity;

public class LookControl {
	public void setLookAt(Entity entity, float maxYRotSpeed, float maxXRotSpeed) {}
}
