// Stand-in for SpawnPlacementType.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
