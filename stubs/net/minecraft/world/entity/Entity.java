// Stand-in for Entity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private EntityType<?> type;
	private Level level;
	private UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float xRot, yRot;
	private boolean removed;
	public int tickCount;
	public int invulnerableTime;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		entityData = builder.build();
	}
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	public void tick() { tickCount++; }
	public Level level() { return level; }
	public EntityType<?> getType() { return type; }
	public UUID getUUID() { return uuid; }
	public RandomSource getRandom() { return random; }
	public SynchedEntityData getEntityData() { return entityData; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 position() { return position; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void setPos(Vec3 pos) { position = pos; }
	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
	public float getBbWidth() { return type.getWidth(); }
	public float getBbHeight() { return type.getHeight(); }
	/**
	 * Always 0.85 of the box height; the real value comes from the type's eye height, which
	 * differs for many entities.
	 */
	public double getEyeY() { return getY() + getBbHeight() * 0.85F; }
	public AABB getBoundingBox() { double half = getBbWidth() / 2; return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half); }
	public double distanceToSqr(double x, double y, double z) { double dx = getX() - x, dy = getY() - y, dz = getZ() - z; return dx * dx + dy * dy + dz * dz; }
	public double distanceToSqr(Entity other) { return distanceToSqr(other.getX(), other.getY(), other.getZ()); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public float getXRot() { return xRot; }
	public float getYRot() { return yRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	// The unit vector of a look with these angles in degrees (yRot 0 faces south, xRot 90 faces down).
	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public Direction getNearestViewDirection() {
		Vec3 view = calculateViewVector(xRot, yRot);
		return Arrays.stream(Direction.values())
				.max(Comparator.comparingDouble(d -> d.getStepX() * view.x + d.getStepY() * view.y + d.getStepZ() * view.z)).orElseThrow();
	}
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public DamageSources damageSources() { return level.damageSources(); }
	public void handleEntityEvent(byte event) {}
	public boolean isPushedByFluid() { return true; }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	/**
	 * Plays at the block position with no silence check; the real method uses the exact position
	 * and skips silent entities.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) { if (sound != null) level.playSound(null, blockPosition(), sound, getSoundSource(), volume, pitch); }
	// The stand-in does not walk entities over blocks.
	protected void playStepSound(BlockPos pos, BlockState state) {}
	/**
	 * Sets no pickup delay on the dropped item, unlike the real method, which gives it the default
	 * delay.
	 */
	public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
		if (stack.isEmpty()) return null;
		ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
		level.addFreshEntity(item);
		return item;
	}
	/**
	 * Saves and loads only subclass data; the real methods also handle position, motion, rotation,
	 * UUID and other base fields.
	 */
	public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
	public void load(ValueInput input) { readAdditionalSaveData(input); }
	protected void addAdditionalSaveData(ValueOutput output) {}
	protected void readAdditionalSaveData(ValueInput input) {}
}
