// Stand-in for HumanoidModel: head, body, arms and legs.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<T extends HumanoidRenderState> extends EntityModel<T> {
	public final ModelPart head, rightArm, leftArm;
	public HumanoidModel(ModelPart root) { super(root); head = root.getChild("head"); rightArm = root.getChild("right_arm"); leftArm = root.getChild("left_arm"); }
	public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		// Parts get no boxes here, unlike Minecraft, which gives each part its cubes.
		for (String part : new String[] {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
			mesh.getRoot().addOrReplaceChild(part, CubeListBuilder.create(), PartPose.offset(0, yOffset, 0));
		}
		return mesh;
	}
}
