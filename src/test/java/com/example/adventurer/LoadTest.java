package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.item.ModCreativeModeTabs;
import com.example.adventurer.item.ModItems;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("adventurer", path);
    }

    @Test
    void loadingRegistersEveryRegisterAttributesAndTabs() {
        assertTrue(BuiltInRegistries.ITEM.keySet().containsAll(List.of(id("ruby"), id("adventurer_hammer"), id("blue_man_spawn_egg"),
                id("red_man_spawn_egg"), id("green_man_spawn_egg"), id("wishing_block"))));
        assertTrue(BuiltInRegistries.BLOCK.keySet().containsAll(List.of(id("ruby_block"), id("deepslate_netherite_ore"))));
        assertTrue(BuiltInRegistries.ENTITY_TYPE.keySet().containsAll(List.of(id("blue_man"), id("red_man"), id("green_man"), id("throwable_emerald"))));
        assertTrue(BuiltInRegistries.SOUND_EVENT.keySet().containsAll(List.of(id("gem_break"), id("gem_hit"), id("green_man_dead"))));
        assertTrue(BuiltInRegistries.MOB_EFFECT.keySet().containsAll(List.of(id("frenzy"), id("magic_resistance"), id("ruby_armor"))));
        assertEquals(4, BuiltInRegistries.POTION.keySet().size());
        assertTrue(DefaultAttributes.hasSupplier(ModEntities.GREEN_MAN.get()));
        assertEquals(50, ModEntities.BLUE_MAN.get().create(level, null).getMaxHealth());

        CreativeModeTab blocks = ModCreativeModeTabs.ADVENTURER_BLOCK_TAB.get();
        CreativeModeTab tools = ModCreativeModeTabs.ADVENTURER_BLOCK_TAB3.get();
        assertEquals("Adventurer Blocks", blocks.getDisplayName().getString());
        assertEquals("Adventurer Combat & Tools", tools.getDisplayName().getString());
        assertEquals(9, blocks.getDisplayItems().size());
        assertEquals(6, ModCreativeModeTabs.ADVENTURER_BLOCK_TAB2.get().getDisplayItems().size());
        List<ItemStack> toolItems = tools.getDisplayItems();
        assertEquals(14, toolItems.size());
        // 转化水晶：耐久 100，在战斗与工具选项卡中
        assertTrue(toolItems.stream().anyMatch(stack -> stack.is(ModItems.TRANSMUTATION_CRYSTAL) && stack.getMaxDamage() == 100));
    }
}
