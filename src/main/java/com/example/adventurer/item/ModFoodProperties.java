/*
 * Shared food values; the cracker can only be eaten while hungry, because its always-edible flag
 * is false.
 */
package com.example.adventurer.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoodProperties {
    // 压缩饼干：8 点饥饿值，9.6 点饱和度
    public static final FoodProperties COMPRESSED_CRACKER = new FoodProperties(8, 9.6f, false);
}
