// Stand-in for LivingEntity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private AttributeMap attributes;
	private Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	private int swingTime = -1;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); attributes = new AttributeMap(DefaultAttributes.getSupplier(type)); health = getMaxHealth(); }
	public void tick() {
		super.tick();
		if (invulnerableTime > 0) invulnerableTime--;
		for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
			if (!effect.tick()) {
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect));
				activeEffects.remove(effect.getEffect());
			}
		}
		aiStep();
	}
	public void aiStep() { if (level() instanceof ServerLevel) serverAiStep(); }
	protected void serverAiStep() {}
	public AttributeMap getAttributes() { return attributes; }
	public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public void heal(float amount) { setHealth(health + amount); }
	public boolean isDeadOrDying() { return health <= 0; }
	public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
	public boolean hurt(DamageSource source, float amount) {
		if (!(level() instanceof ServerLevel level) || isDeadOrDying()) return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		// Any hit during the last ten ticks of the 20-tick window is rejected; the real method
		// instead applies the part that exceeds the previous hit.
		if (event.isCanceled() || invulnerableTime > 10) return false;
		if (source.getEntity() instanceof LivingEntity attacker) { lastHurtByMob = attacker; lastHurtByMobTimestamp = tickCount; }
		actuallyHurt(level, source, event.getAmount());
		invulnerableTime = 20;
		if (isDeadOrDying()) die(source);
		else playSound(getHurtSound(source), 1.0F, 1.0F);
		return true;
	}
	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	/**
	 * Subtracts the raw amount; the real method first reduces it for armour, enchantments and
	 * effects and drains absorption first.
	 */
	protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { setHealth(health - amount); }
	public void die(DamageSource source) { if (level() instanceof ServerLevel level) dropCustomDeathLoot(level, source, true); playSound(getDeathSound(), 1.0F, 1.0F); discard(); }
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	public boolean canAttack(LivingEntity target) { return target.isAlive(); }
	/**
	 * Replaces all motion; the real method halves the current horizontal motion and lifts the
	 * entity only when it is on the ground.
	 */
	public void knockback(double strength, double x, double z) {
		strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0) return;
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		setDeltaMovement(new Vec3(-push.x, Math.min(0.4, strength), -push.z));
	}
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public ItemStack getItemHeldByArm(HumanoidArm arm) { return getItemBySlot(arm == getMainArm() ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public ItemStack getBodyArmorItem() { return getItemBySlot(EquipmentSlot.BODY); }
	public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
	// The stand-in has no shields.
	public boolean isBlocking() { return false; }
	public boolean hasInfiniteMaterials() { return false; }
	public boolean canBreatheUnderwater() { return false; }
	protected int getBaseExperienceReward(ServerLevel level) { return 0; }
	public boolean addEffect(MobEffectInstance effect) {
		if (!NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, effect)).getApplicationResult()) return false;
		MobEffectInstance old = activeEffects.put(effect.getEffect(), effect);
		NeoForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, effect));
		return true;
	}
	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	public boolean removeEffect(Holder<MobEffect> effect) {
		if (!hasEffect(effect) || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, getEffect(effect))).isCanceled()) return false;
		return activeEffects.remove(effect) != null;
	}
	public void swing(InteractionHand hand) { swingTime = 0; }
	/**
	 * Swing length is fixed at six ticks; the real duration changes with haste and mining fatigue.
	 */
	protected void updateSwingTime() { if (swingTime >= 0 && ++swingTime >= 6) swingTime = -1; }
	public float getAttackAnim(float partialTick) { return swingTime < 0 ? 0 : (swingTime + partialTick) / 6F; }
}
