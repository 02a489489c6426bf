/*
 * Magic resistance effect whose damage reduction grows with its amplifier; the effect adds no tick
 * behaviour of its own.
 */
package com.example.adventurer.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicResistanceEffect extends MobEffect {
    public MagicResistanceEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    // 每级减免 20% 魔法伤害，最多 100%
    public static float getDamageReduction(int amplifier) {
        // Amplifier 0 gives 0.2, 1 gives 0.4, and 4 or more reaches the 1.0 cap.
        return Math.min(1.0F, 0.2F * (amplifier + 1));
    }
}
