// Stand-in for EntityDataSerializer.
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> {
}
