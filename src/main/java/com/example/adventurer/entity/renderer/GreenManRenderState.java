/*
 * Adds only an off-hand arm pose, DEFAULT until extracted.
 */
package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.GemManArmPose;

public class GreenManRenderState extends AbstractGemRendererState {

    public GemManArmPose armOffPose = GemManArmPose.DEFAULT;
}
