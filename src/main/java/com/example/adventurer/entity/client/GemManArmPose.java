/*
 * Names the arm poses gem-man entities report for their main and off hands.
 */
package com.example.adventurer.entity.client;

public enum GemManArmPose {
    ATTACKING_WITH_MELEE_WEAPON,
    ADMIRING_ITEM,
    HOLD_SPEAR,
    DEFAULT,
}
