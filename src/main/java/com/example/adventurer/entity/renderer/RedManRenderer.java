/*
 * Renders RedManEntity with RedManModel, one fixed texture and a held-item layer. Each frame it
 * copies the attack animation and both arm poses into RedManRenderState, then runs the vanilla
 * humanoid, armed-entity and base mob extraction on the same state.
 */
package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.RedManModel;
import com.example.adventurer.entity.custom.RedManEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.ResourceLocation;

public class RedManRenderer extends MobRenderer<RedManEntity, RedManRenderState, RedManModel> {

    public RedManRenderer(EntityRendererProvider.Context context) {
        // Model baked from the layer at RedManModel.LAYER_LOCATION; 0.15 sets the shadow radius.
        super(context, new RedManModel(context.bakeLayer(RedManModel.LAYER_LOCATION)), 0.15f);
        // Draws held items from the hand states filled by extractArmedEntityRenderState.
        this.addLayer(new ItemInHandLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(RedManRenderState redManRenderState) {
        // Fixed texture, the same for every red man.
        return ResourceLocation.fromNamespaceAndPath("adventurer", "textures/entity/red_man/red_man.png");
    }

    @Override
    public void extractRenderState(RedManEntity entity, RedManRenderState state, float partialTick) {
        // Red-man fields come first, then the vanilla humanoid and armed-entity fields, then
        // super's mob fields.
        extractRedManRenderState(entity, state, partialTick, itemModelResolver);
        HumanoidMobRenderer.extractHumanoidRenderState(entity, state, partialTick, itemModelResolver);
        ArmedEntityRenderState.extractArmedEntityRenderState(entity, state, itemModelResolver);
        super.extractRenderState(entity, state, partialTick);
    }

    /**
     * Static helper; partialTick blends the attack animation between ticks.
     */
    public static void extractRedManRenderState(RedManEntity entity, RedManRenderState reusedState, float partialTick, ItemModelResolver itemModelResolver) {
        reusedState.attackTime = entity.getAttackAnim(partialTick);
        reusedState.armPose = entity.getArmPose();
        reusedState.armOffPose = entity.getOffArmPose();
    }

    @Override
    public RedManRenderState createRenderState() {
        return new RedManRenderState();
    }
}
