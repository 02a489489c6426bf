/*
 * An item with no behaviour of its own beyond the base Item class.
 */
package com.example.adventurer.item.custom;

import net.minecraft.world.item.Item;

public class TransmutationCrystal extends Item {
    public TransmutationCrystal(Properties properties) {
        super(properties);
    }
}
