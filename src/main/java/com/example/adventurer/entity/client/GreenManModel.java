/*
 * Client model for the green gem man: the same humanoid mesh as the other gem men, posed through
 * BlueManModel's shared poseArms.
 */
package com.example.adventurer.entity.client;

import com.example.adventurer.entity.renderer.GreenManRenderState;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class GreenManModel extends HumanoidModel<GreenManRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("adventurer", "green_man"), "main");

    public GreenManModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Plain humanoid mesh with no inflation, on a 64 by 64 texture.
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }

    // 绿人不持近战武器，只有副手动作
    @Override
    public void setupAnim(GreenManRenderState state) {
        super.setupAnim(state);
        // Passing DEFAULT means the melee swing branch never fires; only the off-hand admiring
        // pose can apply, and it runs after the parent animation.
        BlueManModel.poseArms(this, GemManArmPose.DEFAULT, state.armOffPose, state.attackTime);
    }
}
