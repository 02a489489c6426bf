// Stand-in for HumanoidArm.
package net.minecraft.world.entity;

public enum HumanoidArm {
	LEFT, RIGHT
}
