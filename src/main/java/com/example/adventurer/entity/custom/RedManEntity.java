/*
 * Defines a large, water-breathing neutral humanoid mob that wields ruby tools, hunts hostile mobs
 * and collects ruby-tagged items into its inventory. On spawn it rolls a main-hand tool and a few
 * rubies. The inventory is saved with the entity and spilled on death. Each server tick, aiStep
 * first tries to start eating a ruby when below half health, then counts that eating down and
 * heals when it ends. The synced using-item flag carries the eating state to clients, where
 * getOffArmPose reads it to pick the off-arm pose.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.entity.goal.FindItemGoal;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.utils.ModTags;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.VisibleForDebug;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.NotNull;

public class RedManEntity extends AbstractGemMan implements NeutralMob {

    /**
     * Tick count at which the last frenzy was granted; because it starts at zero, the first frenzy
     * needs tickCount above 240.
     */
    private int lowHealthCooldown = 0;

    /**
     * Ticks left before the ruby in the offhand is consumed; zero means no eating is under way,
     * which is what lets startDrinking begin a new one.
     */
    protected int drinkingTime = 0;

    /**
     * Whatever the offhand held before a ruby was moved into it; it is put back when eating
     * finishes.
     */
    protected ItemStack offhandBackup = ItemStack.EMPTY;

    public RedManEntity(EntityType<? extends RedManEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Synced boolean so clients learn when eating is in progress; isDrinking reads it and
     * getOffArmPose turns it into a pose.
     */
    protected static final EntityDataAccessor<Boolean> DATA_USING_ITEM = SynchedEntityData.defineId(RedManEntity.class, EntityDataSerializers.BOOLEAN);

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_USING_ITEM, false);
    }

    /**
     * When goals compete, lower numbers win, so the melee attack preempts door opening, item
     * seeking, strolling and looking around.
     */
    protected void registerGoals() {
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1, false));
        this.goalSelector.addGoal(3, new GemManOpenDoorGoal(this));
        this.goalSelector.addGoal(4, new FindItemGoal(this, 1, true,  ModTags.RED_MAN_LOVED));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 3F, 1F));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Mob.class, 8F));

        // Retaliates against attackers other than gem men, and setAlertOthers pulls nearby mobs of
        // the same kind into the fight.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, AbstractGemMan.class).setAlertOthers());
        // Targets visible hostile mobs except creepers; the 10 is the random interval between
        // search attempts.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, true, (target, world) ->
                target instanceof Enemy && !(target instanceof Creeper)));
        // Players become targets only when isAngryAt accepts them, and unlike the mob goal above,
        // the player does not have to be reachable.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(3, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    /**
     * Anger length is drawn uniformly from 20 to 39 seconds, held as ticks (400 to 780).
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);
    private long persistentAngerEndTime;
    @Nullable
    private EntityReference<LivingEntity> persistentAngerTarget;

    /**
     * Starts from the animal attribute base and raises health, armor and the other stats; a SCALE
     * of 1.4 makes it 40 percent larger than its base size.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 50.0)
                .add(Attributes.MOVEMENT_SPEED, 0.35)
                .add(Attributes.ARMOR, 8.0)
                .add(Attributes.ARMOR_TOUGHNESS, 2.0)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.75)
                .add(Attributes.SCALE, 1.4)
                .add(Attributes.FOLLOW_RANGE, 24.0);
    }

    @Override
    protected void actuallyHurt(ServerLevel level, DamageSource damageSource, float amount) {
        // At half health or below, go into a frenzy, at most once per cooldown window
        if (getHealthRate() <= 0.5 && (this.tickCount - lowHealthCooldown) > 240) {
            // 160 ticks is eight seconds of frenzy; the health rate is read before this hit's
            // damage is applied, so the blow that first drops the mob below half does not trigger
            // it.
            this.addEffect(new MobEffectInstance(ModEffects.FRENZY_EFFECT, 160));
            // Stamping the tick makes the next frenzy wait more than 240 ticks, e.g. a frenzy at
            // tick 1000 blocks new ones up to tick 1240.
            lowHealthCooldown = this.tickCount;
        }
        super.actuallyHurt(level, damageSource, amount);
    }

    @Override
    public int getRemainingPersistentAngerTime() {
        // The anger accessors report zero time and no target, and the setters store nothing.
        return 0;
    }

    @Override
    public void setRemainingPersistentAngerTime(int remainingPersistentAngerTime) {

    }

    @Override
    public @org.jetbrains.annotations.Nullable UUID getPersistentAngerTarget() {
        return null;
    }

    @Override
    public void setPersistentAngerTarget(@org.jetbrains.annotations.Nullable UUID target) {

    }

    @Override
    public void startPersistentAngerTimer() {

    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    public boolean isPushedByFluid() {
        return false;
    }

    protected int getBaseExperienceReward(ServerLevel level) {
        return 0;
    }

    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {

        // A roll of 0 to 9 gives: 0-3 a sword (40%), 4-6 an axe (30%), 7 a pickaxe, 8 a shovel,
        // and 9 an empty hand (10% each).
        int rand = random.nextInt(10);
        if (rand <= 3) {
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SWORD.get()));
        } else if (rand <= 6) {
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_AXE.get()));
        } else if (rand == 7) {
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_PICKAXE.get()));
        } else if (rand == 8) {
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SHOVEL.get()));
        } else {
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.AIR));
        }
        // Adds one to three rubies to the inventory, which gives startDrinking something to eat.
        addToInventory(new ItemStack(ModItems.RUBY.get(), random.nextInt(3) + 1));
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason,
                                        @Nullable SpawnGroupData spawnGroupData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnGroupData);
        RandomSource random = level.getRandom();
        this.populateDefaultEquipmentSlots(random, difficulty);
        // Enchantments are rolled after the equipment is placed, since they apply to whatever
        // already sits in the slots.
        this.populateDefaultEquipmentEnchantments(level, random, difficulty);

        // Every slot, including empty ones, gets a 20% chance to drop its item on death.
        for (EquipmentSlot equipmentslot : EquipmentSlot.values()) {
            this.setDropChance(equipmentslot, 0.2f);
        }
        return data;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        return super.mobInteract(player, hand);
    }

    public static boolean checkRedManSpawnRules(EntityType<RedManEntity> entityType, LevelAccessor levelAccessor, EntitySpawnReason entitySpawnReason, BlockPos blockPos, RandomSource randomSource) {
        // Spawning is refused only when the block below is a ruby block or either ruby ore; every
        // other position passes.
        return !(levelAccessor.getBlockState(blockPos.below()).is(ModBlocks.RUBY_BLOCK)) &&
                !(levelAccessor.getBlockState(blockPos.below()).is(ModBlocks.RUBY_ORE)) &&
                !(levelAccessor.getBlockState(blockPos.below()).is(ModBlocks.DEEPSLATE_RUBY_ORE));
    }


    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        readInventoryFromTag(valueInput);
        // After loading from disk, the mob is always allowed to pick up loot again.
        this.setCanPickUpLoot(true);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        writeInventoryToTag(valueOutput);
    }

    @Override
    @VisibleForDebug
    public @NotNull SimpleContainer getInventory() {
        return this.inventory;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        // removeAllItems empties the inventory and returns its stacks, so each stack is dropped
        // once and nothing remains afterwards.
        this.inventory.removeAllItems().forEach((itemStack) -> {
            this.spawnAtLocation(level, itemStack);
        });

    }

    protected ItemStack addToInventory(ItemStack itemStack) {
        return this.inventory.addItem(itemStack);
    }

    public boolean canAddToInventory(ItemStack itemStack) {
        return this.inventory.canAddItem(itemStack);
    }

    @Override
    protected void pickUpItem(ServerLevel level, ItemEntity itemEntity) {
        // Tool-bearing items first go through the standard mob equip logic; every item is then
        // offered to the inventory carrier pickup, which moves what fits into the inventory.
        if (isWeapon(itemEntity.getItem())) super.pickUpItem(level, itemEntity);
        InventoryCarrier.pickUpItem(level, this, this, itemEntity);
    }


    public boolean wantsToPickUp(ServerLevel level, ItemStack itemStack) {
        // Only ruby-tagged items are wanted, which is the same tag FindItemGoal searches for.
        return isRuby(itemStack);
    }

    private boolean isWeapon(ItemStack itemStack) {
        // Any item with a tool component counts as a weapon, so pickaxes and shovels do too.
        return itemStack.has(DataComponents.TOOL);
    }

    private boolean isRuby(ItemStack itemStack) {
        return itemStack.is(ModTags.RED_MAN_LOVED);
    }

    @Override
    public GemManArmPose getArmPose() {
        // The melee pose needs both a tool in the main hand and the aggressive flag; otherwise the
        // default pose is used.
        if (isWeapon(getMainHandItem()) && isAggressive()) {
            return GemManArmPose.ATTACKING_WITH_MELEE_WEAPON;
        } else {
            return GemManArmPose.DEFAULT;
        }
    }

    @Override
    public GemManArmPose getOffArmPose() {
        if (isDrinking()) {
            return GemManArmPose.ADMIRING_ITEM;
        } else {
            return GemManArmPose.DEFAULT;
        }
    }

    @Override
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    public void setUsingItem(boolean usingItem) {
        this.getEntityData().set(DATA_USING_ITEM, usingItem);
    }

    public boolean isDrinking() {
        return this.getEntityData().get(DATA_USING_ITEM);
    }

    // Below half health, moves a ruby from the inventory into the offhand and starts consuming it
    protected void startDrinking() {
        // Requires that no eating is under way and that health is below half, e.g. below 25 of the
        // default 50 max health.
        if (drinkingTime <= 0 && getHealthRate() < 0.5) {
            // A ruby held in the main hand is moved into the inventory first, so the search below
            // can find it and the hand is left free.
            if (getMainHandItem().is(ModItems.RUBY)) {
                addToInventory(getMainHandItem());
                setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            }
            int i = findRubyInInventory();
            if (i >= 0) {
                offhandBackup = getItemBySlot(EquipmentSlot.OFFHAND);
                // split(1) removes one ruby from the inventory stack itself and leaves the rest in
                // place.
                ItemStack item = inventory.getItem(i).split(1);
                setItemSlot(EquipmentSlot.OFFHAND, item);
                // 64 ticks of eating; since finishDrinking runs right after this in the same
                // aiStep, this tick already counts as the first.
                drinkingTime = 64;
                setUsingItem(true);
            }
        }
    }

    protected void finishDrinking() {
        // Counts down once per server tick; on reaching zero, a living mob heals 30, gets its old
        // offhand item back, plays the chime and clears the synced flag.
        if (drinkingTime > 0) {
            drinkingTime--;
            if (drinkingTime == 0 && isAlive()) {
                this.heal(30);
                setItemSlot(EquipmentSlot.OFFHAND, offhandBackup);
                offhandBackup = ItemStack.EMPTY;
                level().playSound(null, blockPosition(), SoundEvents.AMETHYST_BLOCK_PLACE, getSoundSource(), 2f, 1.5f);
                setUsingItem(false);
            }
        }
    }

    @Override
    public void aiStep() {
        // Swing time is advanced on both sides so attack animations keep running on clients.
        updateSwingTime();
        // Eating and anger run only on the server; clients see eating through the synced flag.
        if (!this.level().isClientSide()) {
            startDrinking();
            finishDrinking();
            this.updatePersistentAnger((ServerLevel)this.level(), true);
        }
        super.aiStep();
    }

    private int findRubyInInventory() {
        // Returns the first slot holding a ruby, scanning from slot 0, or -1 when there is none,
        // which startDrinking treats as nothing to eat.
        for (int j = 0; j < this.inventory.getContainerSize(); ++j) {
            if (this.inventory.getItem(j).is(ModItems.RUBY)) {
                return j;
            }
        }
        return -1;
    }

}
