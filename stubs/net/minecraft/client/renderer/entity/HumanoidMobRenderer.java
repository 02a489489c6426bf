// Stand-in for HumanoidMobRenderer.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidMobRenderer {
	/**
	 * Fills only held items; the game sets pose fields too.
	 */
	public static void extractHumanoidRenderState(LivingEntity entity, HumanoidRenderState state, float partialTick, ItemModelResolver itemModelResolver) {
		ArmedEntityRenderState.extractArmedEntityRenderState(entity, state, itemModelResolver);
	}
}
