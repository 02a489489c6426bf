// Stand-in for EntityDataAccessor.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {
}
