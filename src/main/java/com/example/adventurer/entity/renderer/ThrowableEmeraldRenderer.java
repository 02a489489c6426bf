/*
 * Draws a ThrowableEmerald as ThrowableEmeraldModel with one fixed texture. It submits the model
 * to the frame's node collector under a temporary downward offset, then lets the base entity
 * renderer add its own submissions. Its render state carries nothing beyond the base entity
 * fields.
 */
package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.ThrowableEmeraldModel;
import com.example.adventurer.entity.custom.ThrowableEmerald;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;

public class ThrowableEmeraldRenderer extends EntityRenderer<ThrowableEmerald, ThrowableEmeraldRendererState> {

    public static final ResourceLocation TEXTURE_LOCATION = ResourceLocation.fromNamespaceAndPath("adventurer", "textures/entity/thrown/emerald.png");
    /**
     * Built once from the baked layer in the constructor and used for every thrown emerald.
     */
    private ThrowableEmeraldModel model;

    public ThrowableEmeraldRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new ThrowableEmeraldModel(context.bakeLayer(ThrowableEmeraldModel.LAYER_LOCATION));
    }

    @Override
    public void submit(ThrowableEmeraldRendererState renderState, PoseStack poseStack, SubmitNodeCollector nodeCollector, CameraRenderState cameraRenderState) {
        poseStack.pushPose();
        // Shifts the model 1.25 units down; the push/pop pair keeps this offset out of what
        // super.submit draws.
        poseStack.translate(0.0F, -1.25F, 0.0F);
        RenderType renderType = this.model.renderType(TEXTURE_LOCATION);
        // Unit.INSTANCE serves as the model's per-frame state, -1 is opaque white so the texture
        // is untinted, and the light and outline colour come from the extracted state.
        nodeCollector.order(0)
                .submitModel(model, Unit.INSTANCE, poseStack, renderType,renderState.lightCoords, OverlayTexture.NO_OVERLAY, -1, null, renderState.outlineColor, null);

        poseStack.popPose();
        // Runs after popPose, so the base renderer sees the untranslated pose.
        super.submit(renderState, poseStack, nodeCollector, cameraRenderState);
    }

    @Override
    public ThrowableEmeraldRendererState createRenderState() {
        return new ThrowableEmeraldRendererState();
    }
}
