// Stand-in for ArmedEntityRenderState.
package net.minecraft.client.renderer.entity.state;
import net.minecraft.client.renderer.item.*;
import net.minecraft.world.entity.*;

public class ArmedEntityRenderState extends LivingEntityRenderState {
	public HumanoidArm mainArm = HumanoidArm.RIGHT;
	public final ItemStackRenderState rightHandItem = new ItemStackRenderState();
	public final ItemStackRenderState leftHandItem = new ItemStackRenderState();
	/**
	 * Ignores the resolver and only copies the stacks; the real method resolves each hand's item
	 * model.
	 */
	public ItemStackRenderState getMainHandItem() { return mainArm == HumanoidArm.RIGHT ? rightHandItem : leftHandItem; }
	public static void extractArmedEntityRenderState(LivingEntity entity, ArmedEntityRenderState state, ItemModelResolver itemModelResolver) {
		state.mainArm = entity.getMainArm();
		state.rightHandItem.stack = entity.getItemHeldByArm(HumanoidArm.RIGHT).copy();
		state.leftHandItem.stack = entity.getItemHeldByArm(HumanoidArm.LEFT).copy();
	}
}
