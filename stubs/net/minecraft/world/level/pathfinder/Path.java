// Stand-in for Path.
package net.minecraft.world.level.pathfinder;
import net.minecraft.world.phys.Vec3;

public record Path(Vec3 target) {
}
