/*
 * Registers the mod's sound events in one deferred register under the adventurer namespace, and
 * attaches that register to an event bus so the events are created during registration.
 */
package com.example.adventurer.sounds;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

//注册音频
public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENT = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "adventurer");

    public static final Supplier<SoundEvent> GEM_BREAK = SOUND_EVENT.register("gem_break",SoundEvent::createVariableRangeEvent);
    public static final Supplier<SoundEvent> GEM_HIT = SOUND_EVENT.register("gem_hit",SoundEvent::createVariableRangeEvent);


    /**
     * Registered under the id green_man_dead, not gem_dead.
     */
    public static final Supplier<SoundEvent> GEM_DEAD = SOUND_EVENT.register("green_man_dead",SoundEvent::createVariableRangeEvent);




    /**
     * Must be called with the bus before registration runs; until then, the suppliers above cannot
     * return their sound events.
     */
    public static void modRegister(IEventBus eventBus){
        SOUND_EVENT.register(eventBus);
    }
}
