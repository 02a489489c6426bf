// Stand-in for Model.
package net.minecraft.client.model;
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model<S> {
	protected final ModelPart root;
	private Function<ResourceLocation, RenderType> renderType;
	public Model(ModelPart root, Function<ResourceLocation, RenderType> renderType) { this.root = root; this.renderType = renderType; }
	public final RenderType renderType(ResourceLocation texture) { return renderType.apply(texture); }
	/**
	 * Zeroes rotations, where the game restores each part's initial pose.
	 */
	public void setupAnim(S state) { root.resetPose(); }
}
