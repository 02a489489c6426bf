// Stand-in for Creeper.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Creeper extends PathfinderMob implements Enemy {
	public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
}
