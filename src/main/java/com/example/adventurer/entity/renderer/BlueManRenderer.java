/*
 * Renders BlueManEntity with BlueManModel, one fixed texture and a held-item layer. Each frame it
 * copies the entity's attack animation and both arm poses into BlueManRenderState, then fills in
 * the standard humanoid, armed-entity and mob fields.
 */
package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.BlueManModel;
import com.example.adventurer.entity.custom.BlueManEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.ResourceLocation;

public class BlueManRenderer extends MobRenderer<BlueManEntity, BlueManRenderState, BlueManModel> {

    public BlueManRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer registered under BlueManModel.LAYER_LOCATION; 0.15 is
        // the shadow radius.
        super(context, new BlueManModel(context.bakeLayer(BlueManModel.LAYER_LOCATION)), 0.15f);
        // Draws the hand items that extractArmedEntityRenderState puts into the state.
        this.addLayer(new ItemInHandLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(BlueManRenderState blueManRenderState) {
        // Ignores the state, so every blue man uses the same texture.
        return ResourceLocation.fromNamespaceAndPath("adventurer", "textures/entity/blue_man/blue_man.png");
    }

    @Override
    public void extractRenderState(BlueManEntity entity, BlueManRenderState state, float partialTick) {
        // Blue-man fields first, then the vanilla humanoid and armed-entity fields, then the base
        // mob fields from super.
        extractBlueManRenderState(entity, state, partialTick, itemModelResolver);
        HumanoidMobRenderer.extractHumanoidRenderState(entity, state, partialTick, itemModelResolver);
        ArmedEntityRenderState.extractArmedEntityRenderState(entity, state, itemModelResolver);
        super.extractRenderState(entity, state, partialTick);
    }

    /**
     * Static, so it needs no renderer instance; partialTick blends the attack animation between
     * game ticks.
     */
    public static void extractBlueManRenderState(BlueManEntity entity, BlueManRenderState reusedState, float partialTick, ItemModelResolver itemModelResolver) {
        reusedState.attackTime = entity.getAttackAnim(partialTick);
        reusedState.armPose = entity.getArmPose();
        reusedState.armOffPose = entity.getOffArmPose();
    }

    @Override
    public BlueManRenderState createRenderState() {
        // Supplies the state object that extractRenderState fills.
        return new BlueManRenderState();
    }
}
