/*
 * Client model for the blue gem man: a standard humanoid mesh whose arms are re-posed after the
 * vanilla animation runs. poseArms is shared with the red and green models, so any change to it
 * affects all three.
 */
package com.example.adventurer.entity.client;

import com.example.adventurer.entity.renderer.BlueManRenderState;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class BlueManModel extends HumanoidModel<BlueManRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("adventurer", "blue_man"), "main");

    public BlueManModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Plain humanoid mesh with no inflation and no vertical offset, on a 64 by 64 texture.
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }

    @Override
    public void setupAnim(BlueManRenderState state) {
        // The parent sets the default limb rotations first; poseArms must come after it, or those
        // defaults would overwrite its values.
        super.setupAnim(state);
        poseArms(this, state.armPose, state.armOffPose, state.attackTime);
    }

    // 宝石人的手臂动作：持武器攻击时挥动主手，食用宝石时把副手举到面前
    static void poseArms(HumanoidModel<?> model, GemManArmPose armPose, GemManArmPose armOffPose, float attackTime) {
        if (armPose == GemManArmPose.ATTACKING_WITH_MELEE_WEAPON) {
            // The swing follows a sine over attackTime: at 0 the arm sits at -1.9, at 0.5 it peaks
            // at 0.3, and at 1 it returns to about -1.9.
            model.rightArm.xRot = -1.9F + (float) Math.sin(attackTime * Math.PI) * 2.2F;
            model.rightArm.yRot = 0.15F;
        }
        // This check is independent of the main-arm check, so both poses can apply in the same
        // frame.
        if (armOffPose == GemManArmPose.ADMIRING_ITEM) {
            model.head.xRot = 0.5F;
            model.leftArm.xRot = -0.9F;
            model.leftArm.yRot = 0.5F;
        }
    }
}
