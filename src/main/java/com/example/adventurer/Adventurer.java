/*
 * Mod entry point: the loader constructs this class with the mod event bus. Each registry holder
 * then hooks its deferred register onto that bus, so its entries are created when the registry
 * events fire.
 */
package com.example.adventurer;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.item.ModCreativeModeTabs;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.item.ModPotion;
import com.example.adventurer.sounds.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The string is the mod id; every register shown is created with this same "adventurer" namespace.
 */
@Mod("adventurer")
public class Adventurer {

    // 将模组的所有注册器挂到模组总线上
    public Adventurer(IEventBus modEventBus) {
        ModSounds.modRegister(modEventBus);
        ModEffects.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEntities.register(modEventBus);
        ModItems.modRegister(modEventBus);
        ModPotion.register(modEventBus);
        ModCreativeModeTabs.modRegister(modEventBus);
    }
}
