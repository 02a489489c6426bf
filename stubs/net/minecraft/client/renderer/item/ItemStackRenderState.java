// Stand-in for ItemStackRenderState.
package net.minecraft.client.renderer.item;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;

public class ItemStackRenderState {
	public ItemStack stack = ItemStack.EMPTY;
	public boolean isEmpty() { return stack.isEmpty(); }
	/**
	 * Only records the stack; pose, light and overlay are ignored.
	 */
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) { collector.submitted.add(stack); }
}
