// Stand-in for SynchedEntityData.
package net.minecraft.network.syncher;
import java.util.*;

public class SynchedEntityData {
	private Map<EntityDataAccessor<?>, Object> values;
	private SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) { this.values = values; }
	public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(); }
	public <T> T get(EntityDataAccessor<T> accessor) { return (T) values.get(accessor); }
	/**
	 * Only stores the value; the game's set also marks it dirty and notifies the entity.
	 */
	public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }
	public static class Builder {
		private Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
		public <T> Builder define(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); return this; }
		public SynchedEntityData build() { return new SynchedEntityData(values); }
	}
}
