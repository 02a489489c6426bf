/*
 * Effect for the ruby armour set, carrying a fixed magic damage reduction.
 */
package com.example.adventurer.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RubyArmorEffect extends MobEffect {
    public RubyArmorEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    // 整套红宝石盔甲减免 20% 魔法伤害
    public static float getDamageReduction() {
        // It takes no amplifier, so the value stays 0.2 at every effect level.
        return 0.2F;
    }
}
