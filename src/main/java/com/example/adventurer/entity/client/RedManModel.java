/*
 * Client model for the red gem man, posed like the blue one: the vanilla humanoid animation runs
 * first, then the shared poseArms.
 */
package com.example.adventurer.entity.client;

import com.example.adventurer.entity.renderer.RedManRenderState;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class RedManModel extends HumanoidModel<RedManRenderState> {
    /**
     * Layer key for this model, red_man under the adventurer namespace.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("adventurer", "red_man"), "main");

    public RedManModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }

    @Override
    public void setupAnim(RedManRenderState state) {
        super.setupAnim(state);
        // Unlike the green model, this passes the state's own main-arm pose, so a melee attack
        // swings the right arm.
        BlueManModel.poseArms(this, state.armPose, state.armOffPose, state.attackTime);
    }
}
