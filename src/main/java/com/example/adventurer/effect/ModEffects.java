/*
 * Registers three mob effects in one deferred register. ModPotion builds its potions from these
 * holders, which resolve only after register attaches MOB_EFFECTS to the mod bus.
 */
package com.example.adventurer.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "adventurer");

    // 狂暴：攻击更快，由 PotionEvents 处理
    public static final Holder<MobEffect> FRENZY_EFFECT = MOB_EFFECTS.register("frenzy",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xC81E1E) {});

    public static final Holder<MobEffect> MAGIC_RESISTANCE_EFFECT = MOB_EFFECTS.register("magic_resistance",
            () -> new MagicResistanceEffect(MobEffectCategory.BENEFICIAL, 0x7B3FE4));

    public static final Holder<MobEffect> RUBY_ARMOR_EFFECT = MOB_EFFECTS.register("ruby_armor",
            () -> new RubyArmorEffect(MobEffectCategory.BENEFICIAL, 0xE0115F));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
