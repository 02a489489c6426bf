// Stand-in for LivingEntityRenderer.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
		extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	protected final M model;
	protected final ItemModelResolver itemModelResolver;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();
	/**
	 * shadowRadius is ignored here; Minecraft keeps it as the shadow size.
	 */
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; this.itemModelResolver = context.getItemModelResolver(); }
	public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
	public abstract ResourceLocation getTextureLocation(S state);
	/**
	 * No rotation, flip, scale or hurt overlay is applied here, unlike Minecraft, which transforms
	 * and tints the model before submitting it.
	 */
	public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
		poseStack.pushPose();
		model.setupAnim(state);
		collector.submitModel(model, state, poseStack, model.renderType(getTextureLocation(state)), state.lightCoords,
				OverlayTexture.NO_OVERLAY, -1, null, state.outlineColor, null);
		for (RenderLayer<S, M> layer : layers) layer.submit(poseStack, collector, state.lightCoords, state, 0, 0);
		poseStack.popPose();
		super.submit(state, poseStack, collector, camera);
	}
}
