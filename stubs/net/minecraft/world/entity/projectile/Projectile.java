// Stand-in for Projectile: flies, falling 0.03 a tick, and hits the first living entity or non-air block (no face) it enters.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private Entity owner;
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	public Entity getOwner() { return owner; }
	public void setOwner(Entity owner) { this.owner = owner; }
	/**
	 * Ignores inaccuracy; the real method adds random spread and turns the projectile to face its
	 * motion.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) { setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity)); }
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
		Vec3 direction = calculateViewVector(xRot + zOffset, yRot);
		shoot(direction.x, direction.y, direction.z, velocity, inaccuracy);
	}
	public void tick() {
		super.tick();
		Vec3 step = getDeltaMovement().scale(0.125);
		for (int i = 0; i < 8 && !isRemoved(); i++) {
			setPos(position().add(step));
			BlockPos pos = blockPosition();
			if (!level().getBlockState(pos).isAir()) onHit(new BlockHitResult(position(), null, pos, false));
			else level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(), e -> e != owner && e.isAlive()).stream()
					.findFirst().ifPresent(e -> onHit(new EntityHitResult(e)));
		}
		setDeltaMovement(getDeltaMovement().subtract(new Vec3(0, 0.03, 0)));
	}
	protected void onHit(HitResult result) { if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit); }
	protected void onHitEntity(EntityHitResult result) {}
}
