// Stand-in for ItemInHandLayer.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import java.util.List;

public class ItemInHandLayer<S extends ArmedEntityRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
	public ItemInHandLayer(RenderLayerParent<S, M> renderer) { super(renderer); }
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, S state, float yRot, float xRot) {
		// Submits each item as is, without the game's arm pose transforms; angles ignored.
		for (ItemStackRenderState item : List.of(state.rightHandItem, state.leftHandItem)) if (!item.isEmpty()) item.submit(poseStack, collector, lightCoords, 0, 0);
	}
}
