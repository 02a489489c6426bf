/*
 * Named colours holding packed RGB ints, read through getRgb.
 */
package com.example.adventurer.utils;

public enum Colors {
    GREEN(0x55FF55);

    private final int rgb;

    Colors(int rgb) {
        this.rgb = rgb;
    }

    public int getRgb() {
        return rgb;
    }
}
