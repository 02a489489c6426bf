// Stand-in for Unit.
package net.minecraft.util;

public enum Unit {
	INSTANCE
}
