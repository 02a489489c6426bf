/*
 * Humanoid render state shared by the gem-man states, adding item-use tick counters;
 * getMainHandItem just passes through to the parent.
 */
package com.example.adventurer.entity.renderer;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

public class AbstractGemRendererState extends HumanoidRenderState {

    public int useItemRemainingTicks;
    public int useItemDuration;


    @Override
    public ItemStackRenderState getMainHandItem() {
        return super.getMainHandItem();
    }
}
