// Stand-in for SubmitNodeCollector.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.Model;

public class SubmitNodeCollector {
	public final List<Object> submitted = new ArrayList<>();
	public SubmitNodeCollector order(int order) { return this; }
	public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords,
								int tintColor, Object sprite, int outlineColor, Object crumblingOverlay) {
		// Only records the submit; the game queues it for drawing.
		submitted.add(new ModelSubmit(model, state, renderType));
	}
	public record ModelSubmit(Model<?> model, Object state, RenderType renderType) {
	}
}
