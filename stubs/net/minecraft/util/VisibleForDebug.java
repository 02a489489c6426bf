// Stand-in for VisibleForDebug marker.
package net.minecraft.util;

public @interface VisibleForDebug {
}
