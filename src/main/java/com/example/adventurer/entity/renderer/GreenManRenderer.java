/*
 * Renders GreenManEntity with GreenManModel, one fixed texture and a held-item layer. Per frame it
 * copies the attack animation and off-hand arm pose into GreenManRenderState before the vanilla
 * humanoid, armed-entity and mob extraction runs. Unlike the blue and red renderers, it copies no
 * main-hand arm pose, since GreenManRenderState has no field for one.
 */
package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.GreenManModel;
import com.example.adventurer.entity.custom.GreenManEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.ResourceLocation;

public class GreenManRenderer extends MobRenderer<GreenManEntity, GreenManRenderState, GreenManModel>
{

    public GreenManRenderer(EntityRendererProvider.Context context) {
        // Model baked from GreenManModel.LAYER_LOCATION; 0.15 is the shadow radius.
        super(context, new GreenManModel(context.bakeLayer(GreenManModel.LAYER_LOCATION)), 0.15f);
        // Renders the hand items filled in by extractArmedEntityRenderState.
        this.addLayer(new ItemInHandLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(GreenManRenderState greenManRenderState) {
        // The same texture for every green man, whatever the state.
        return ResourceLocation.fromNamespaceAndPath("adventurer", "textures/entity/green_man/green_man.png");
    }

    @Override
    public void extractRenderState(GreenManEntity entity, GreenManRenderState state, float partialTick) {
        // Custom fields are filled before the vanilla extractors and super.
        extractGreenManRenderState(entity, state, partialTick, itemModelResolver);
        HumanoidMobRenderer.extractHumanoidRenderState(entity, state, partialTick, itemModelResolver);
        ArmedEntityRenderState.extractArmedEntityRenderState(entity, state, itemModelResolver);
        super.extractRenderState(entity, state, partialTick);
    }

    /**
     * partialTick interpolates the attack animation; only the off-hand pose is copied.
     */
    public static void extractGreenManRenderState(GreenManEntity entity, GreenManRenderState reusedState, float partialTick, ItemModelResolver itemModelResolver) {
        reusedState.attackTime = entity.getAttackAnim(partialTick);
        reusedState.armOffPose = entity.getOffArmPose();
    }

    @Override
    public GreenManRenderState createRenderState() {
        return new GreenManRenderState();
    }

}
