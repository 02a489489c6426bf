/*
 * Green gem man: a neutral mob that fights at range with thrown emeralds, collects loved items
 * into its inventory and heals by eating an emerald from it. On the server, each aiStep first
 * tries to start eating when health is below half, then counts the eating timer down. When the
 * timer reaches zero, the mob heals and gets back the off-hand item it set aside. The synced
 * DATA_USING_ITEM flag carries the eating state to clients, where getOffArmPose turns it into the
 * admiring pose. The inventory is filled at spawn, saved and loaded with the entity, and dropped
 * on death.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.entity.goal.FindItemGoal;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.utils.ModTags;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

// 绿宝石人：不持武器，向目标投掷绿宝石
public class GreenManEntity extends AbstractGemMan implements NeutralMob, RangedAttackMob {

    /**
     * Ticks of eating left, where 0 means not eating; startDrinking sets it and finishDrinking
     * lowers it once per server aiStep.
     */
    protected int drinkingTime = 0;

    /**
     * Off-hand item set aside while the emerald occupies the off hand; it is EMPTY whenever the
     * mob is not eating.
     */
    protected ItemStack offhandBackup = ItemStack.EMPTY;

    public GreenManEntity(EntityType<? extends GreenManEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Synced to clients so the renderer can show eating; its initial value is set in
     * defineSynchedData.
     */
    protected static final EntityDataAccessor<Boolean> DATA_USING_ITEM = SynchedEntityData.defineId(GreenManEntity.class, EntityDataSerializers.BOOLEAN);

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Without this entry, the get and set of DATA_USING_ITEM below fail, because the key is
        // not in the entity's data.
        builder.define(DATA_USING_ITEM, false);
    }

    @Override
    protected void registerGoals() {
        // Moves at speed 1, attacks every 20 ticks and only within 10 blocks; priority 2 lets it
        // pre-empt the goals below it.
        this.goalSelector.addGoal(2, new RangedAttackGoal(this, 1, 20, 10F));
        this.goalSelector.addGoal(3, new GemManOpenDoorGoal(this));
        this.goalSelector.addGoal(4, new FindItemGoal(this, 1, true, ModTags.GREEN_MAN_LOVED));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.6));
        // Probability 1 makes the mob always watch a player within 3 blocks; the next goal watches
        // any mob within 8 blocks, with the default low chance.
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 3F, 1F));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Mob.class, 8F));

        // Fights back when hurt, but never against other gem men, and calls nearby mobs of its own
        // type to join in.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, AbstractGemMan.class).setAlertOthers());
        // Targets any hostile mob except creepers, checked at a random interval of 10, and only if
        // the target is both visible and reachable.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, true, (target, world) ->
                target instanceof Enemy && !(target instanceof Creeper)));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(3, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the animal attribute set. A knockback resistance of 0.5 halves knockback,
        // and the 24-block follow range exceeds the 10-block attack radius.
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 50.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ARMOR, 6.0)
                .add(Attributes.ARMOR_TOUGHNESS, 2.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.5)
                .add(Attributes.FOLLOW_RANGE, 24.0);
    }

    // 朝目标投出一颗绿宝石，略微上抬以抵消下坠
    @Override
    public void performRangedAttack(LivingEntity target, float velocity) {
        // A new stack of the throwable emerald item is made for each throw, so attacks never use
        // up the inventory's emeralds.
        ThrowableEmerald emerald = new ThrowableEmerald(this.level(), this, new ItemStack(ModItems.THROWABLE_EMERALD_ITEM.get()));
        double dx = target.getX() - this.getX();
        // Aims 1.1 below the target's eye, measured from the projectile's own starting height.
        double dy = target.getEyeY() - 1.1 - emerald.getY();
        double dz = target.getZ() - this.getZ();
        // Adds 0.2 of lift per block of horizontal distance, so a target 10 blocks away gets 2
        // more on dy. shoot normalizes the vector, so only its direction matters; the speed is 1.6
        // and the spread 12.
        emerald.shoot(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6F, 12.0F);
        this.level().addFreshEntity(emerald);
    }

    @Override
    public int getRemainingPersistentAngerTime() {
        return 0;
    }

    @Override
    public void setRemainingPersistentAngerTime(int remainingPersistentAngerTime) {

    }

    @Override
    public @Nullable UUID getPersistentAngerTarget() {
        return null;
    }

    @Override
    public void setPersistentAngerTarget(@Nullable UUID target) {

    }

    @Override
    public void startPersistentAngerTimer() {

    }

    // 生成时携带 1~3 颗绿宝石
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // The emeralds go into the inventory rather than an equipment slot, because startDrinking
        // later eats from the inventory.
        this.inventory.addItem(new ItemStack(Items.EMERALD, random.nextInt(3) + 1));
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason,
                                        @Nullable SpawnGroupData spawnGroupData) {
        // The parent setup runs first, and its group data is returned unchanged after the
        // inventory is filled.
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnGroupData);
        this.populateDefaultEquipmentSlots(level.getRandom(), difficulty);
        return data;
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // Reading and writing of the inventory must stay paired so the emeralds survive a save and
        // reload.
        this.readInventoryFromTag(valueInput);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        this.writeInventoryToTag(valueOutput);
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        // removeAllItems empties the inventory as it returns the stacks, so each stack is dropped
        // exactly once, at the death spot.
        this.inventory.removeAllItems().forEach(itemStack -> this.spawnAtLocation(level, itemStack));
    }

    @Override
    protected void pickUpItem(ServerLevel level, ItemEntity itemEntity) {
        // Uses the InventoryCarrier helper, which stores the stack in the inventory instead of
        // equipping it and leaves any part that does not fit on the ground.
        InventoryCarrier.pickUpItem(level, this, this, itemEntity);
    }

    @Override
    public boolean wantsToPickUp(ServerLevel level, ItemStack itemStack) {
        // Only items in the loved tag are picked up.
        return itemStack.is(ModTags.GREEN_MAN_LOVED);
    }

    @Override
    public GemManArmPose getOffArmPose() {
        // Driven by the synced flag, so clients see the admiring pose for exactly the eating
        // period.
        return this.isDrinking() ? GemManArmPose.ADMIRING_ITEM : GemManArmPose.DEFAULT;
    }

    public void setUsingItem(boolean usingItem) {
        this.getEntityData().set(DATA_USING_ITEM, usingItem);
    }

    public boolean isDrinking() {
        return this.getEntityData().get(DATA_USING_ITEM);
    }

    // 血量低于一半时，从背包中取出一颗绿宝石放到副手并开始食用
    protected void startDrinking() {
        // The timer check stops a meal from restarting midway; with 50 maximum health, eating
        // starts once health drops below 25.
        if (this.drinkingTime <= 0 && this.getHealthRate() < 0.5) {
            int i = this.findEmeraldInInventory();
            if (i >= 0) {
                // The current off-hand item is saved before it is replaced, so it can be restored
                // when eating ends.
                this.offhandBackup = this.getItemBySlot(EquipmentSlot.OFFHAND);
                // split(1) takes one emerald out of the inventory stack and leaves the rest in
                // place.
                this.setItemSlot(EquipmentSlot.OFFHAND, this.inventory.getItem(i).split(1));
                this.drinkingTime = 64;
                this.setUsingItem(true);
            }
        }
    }

    protected void finishDrinking() {
        if (this.drinkingTime > 0) {
            --this.drinkingTime;
            // startDrinking sets 64 and this runs in the same aiStep, dropping it to 63, so
            // healing lands on the 64th server aiStep of eating; a dead mob does not heal.
            if (this.drinkingTime == 0 && this.isAlive()) {
                // Heals 30 points, so a mob at 20 health reaches the 50 maximum.
                this.heal(30);
                // Putting back the saved item overwrites the emerald, which is how the emerald is
                // used up.
                this.setItemSlot(EquipmentSlot.OFFHAND, this.offhandBackup);
                this.offhandBackup = ItemStack.EMPTY;
                // With a null player, no nearby player is left out of hearing the sound.
                this.level().playSound(null, this.blockPosition(), SoundEvents.AMETHYST_BLOCK_PLACE, this.getSoundSource(), 2.0f, 1.5f);
                this.setUsingItem(false);
            }
        }
    }

    @Override
    public void aiStep() {
        // Swing progress advances on both sides, but eating only runs on the server. The start
        // check comes before the countdown, so a meal begins and counts its first tick in the same
        // step.
        this.updateSwingTime();
        if (!this.level().isClientSide()) {
            this.startDrinking();
            this.finishDrinking();
            this.updatePersistentAnger((ServerLevel) this.level(), true);
        }
        super.aiStep();
    }

    /**
     * Returns the first slot that holds an emerald, or -1 when none does.
     */
    private int findEmeraldInInventory() {
        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            if (this.inventory.getItem(i).is(Items.EMERALD)) {
                return i;
            }
        }
        return -1;
    }
}
