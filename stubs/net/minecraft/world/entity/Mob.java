// Stand-in for Mob.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	private PathNavigation navigation = new GroundPathNavigation(this);
	private LookControl lookControl = new LookControl();
	private Sensing sensing = new Sensing(this);
	private LivingEntity target;
	private boolean aggressive;
	private boolean canPickUpLoot;
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.isClientSide()) registerGoals(); }
	protected void registerGoals() {}
	public void aiStep() {
		super.aiStep();
		if (level() instanceof ServerLevel level && canPickUpLoot && isAlive()) {
			for (ItemEntity item : level.getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1, 0, 1))) {
				if (!item.isRemoved() && !item.getItem().isEmpty() && wantsToPickUp(level, item.getItem())) pickUpItem(level, item);
			}
		}
	}
	/**
	 * Ticks both selectors every tick and runs no sensing or controls, unlike the game's version.
	 */
	protected void serverAiStep() { targetSelector.tick(); goalSelector.tick(); navigation.tick(); }
	public PathNavigation getNavigation() { return navigation; }
	public LookControl getLookControl() { return lookControl; }
	public Sensing getSensing() { return sensing; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public boolean isAggressive() { return aggressive; }
	public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
	public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
	/**
	 * Returns false here; the game's default asks canHoldItem.
	 */
	public boolean wantsToPickUp(ServerLevel level, ItemStack stack) { return false; }
	/**
	 * Replaces the main-hand item outright; the game's version compares items first and drops the
	 * old one.
	 */
	protected void pickUpItem(ServerLevel level, ItemEntity entity) { setItemSlot(EquipmentSlot.MAINHAND, entity.getItem()); entity.discard(); }
	public void setDropChance(EquipmentSlot slot, float chance) {} // the stand-in drops no equipment
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {}
	// The stand-in has no enchantments.
	protected void populateDefaultEquipmentEnchantments(ServerLevelAccessor level, RandomSource random, DifficultyInstance difficulty) {}
	/**
	 * Returns spawnData untouched; the game's version also rolls left-handedness and a
	 * follow-range bonus.
	 */
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnData) { return spawnData; }
	public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }
	public int getAmbientSoundInterval() { return 80; }
	protected SoundEvent getAmbientSound() { return null; }
	protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public boolean isWithinMeleeAttackRange(LivingEntity entity) { return getBoundingBox().inflate(0.8, 0, 0.8).intersects(entity.getBoundingBox()); }
	public boolean doHurtTarget(ServerLevel level, Entity target) { return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
}
