/*
 * Adds main and off-hand arm poses, both DEFAULT until extracted.
 */
package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.GemManArmPose;

public class RedManRenderState extends AbstractGemRendererState{

    public GemManArmPose armPose = GemManArmPose.DEFAULT;
    public GemManArmPose armOffPose = GemManArmPose.DEFAULT;
}
