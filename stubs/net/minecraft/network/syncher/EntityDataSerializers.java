// Stand-in for EntityDataSerializers.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>();
}
