// Stand-in for EntityReference.
package net.minecraft.world.entity;

public class EntityReference<T> {
}
