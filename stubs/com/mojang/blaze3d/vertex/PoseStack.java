// Stand-in for PoseStack: nothing is drawn, so no pose is kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void pushPose() {}
	public void popPose() {}
	public void translate(float x, float y, float z) {}
}
