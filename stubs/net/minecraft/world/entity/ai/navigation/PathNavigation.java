// Stand-in for PathNavigation: moves the mob straight toward its target (no path-finding).
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	private Path path;
	private double speedModifier;
	public PathNavigation(Mob mob) { this.mob = mob; }
	/**
	 * Never returns null and ignores accuracy; the real method returns null when no path can be
	 * found.
	 */
	public Path createPath(Entity entity, int accuracy) { return new Path(entity.position()); }
	public boolean moveTo(Path path, double speedModifier) { this.path = path; this.speedModifier = speedModifier; return path != null; }
	public boolean moveTo(Entity entity, double speedModifier) { return moveTo(createPath(entity, 1), speedModifier); }
	public boolean moveTo(double x, double y, double z, double speedModifier) { return moveTo(new Path(new Vec3(x, y, z)), speedModifier); }
	public boolean isDone() { return path == null; }
	public void stop() { path = null; }
	public void setCanOpenDoors(boolean canOpenDoors) {} // the stand-in's levels hold no doors
	public void tick() {
		if (path == null) return;
		Vec3 way = path.target().subtract(mob.position());
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		if (way.length() <= step) {
			mob.setPos(path.target());
			path = null;
		} else {
			mob.setPos(mob.position().add(way.normalize().scale(step)));
		}
	}
}
