/*
 * Registers four potions in one deferred register, built from the effect holders in ModEffects;
 * all durations are in ticks, at 20 ticks per second.
 */
package com.example.adventurer.item;

import com.example.adventurer.effect.ModEffects;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPotion {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(Registries.POTION, "adventurer");

    /**
     * 3600 ticks is three minutes.
     */
    public static final Holder<Potion> FRENZY_POTION = POTIONS.register("frenzy_potion",
            () -> new Potion("frenzy", new MobEffectInstance(ModEffects.FRENZY_EFFECT, 3600)));

    /**
     * The three magic resistance potions share the base name "magic_resistance", which the potion
     * uses for its displayed name.
     */
    public static final Holder<Potion> MAGIC_RESISTANCE_POTION = POTIONS.register("magic_resistance_potion",
            () -> new Potion("magic_resistance", new MobEffectInstance(ModEffects.MAGIC_RESISTANCE_EFFECT, 3600)));

    // 强效：等级更高，时间更短
    public static final Holder<Potion> STRONG_MAGIC_RESISTANCE_POTION = POTIONS.register("strong_magic_resistance_potion",
            () -> new Potion("magic_resistance", new MobEffectInstance(ModEffects.MAGIC_RESISTANCE_EFFECT, 1800, 1)));

    // 长效：时间更长
    public static final Holder<Potion> LONG_MAGIC_RESISTANCE_POTION = POTIONS.register("long_magic_resistance_potion",
            () -> new Potion("magic_resistance", new MobEffectInstance(ModEffects.MAGIC_RESISTANCE_EFFECT, 9600)));

    /**
     * Must be called with the mod bus; otherwise these holders are never bound.
     */
    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
