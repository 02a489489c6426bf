/*
 * Holds only the base entity render fields for ThrowableEmeraldRenderer.
 */
package com.example.adventurer.entity.renderer;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class ThrowableEmeraldRendererState extends EntityRenderState {
}
