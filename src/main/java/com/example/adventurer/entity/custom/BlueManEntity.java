/*
 * A neutral gem man with a diamond theme. It spawns with a random diamond tool and one or two
 * diamonds, seeks and picks up items in its loved tag, and fights hostile mobs other than
 * creepers. Damage passes through actuallyHurt, which records the attacker and, at half health or
 * below, adds a timed goal to flee that attacker. On the server each aiStep runs a drinking cycle:
 * a diamond moves from the inventory to the off hand under a synced flag, then a countdown heals
 * the mob and restores the off hand.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.entity.goal.FindItemGoal;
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
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.NotNull;

public class BlueManEntity extends AbstractGemMan implements NeutralMob {

    /**
     * Tick count when the last avoid goal was added; it starts at 0, so the first goal needs a
     * tickCount of at least 240.
     */
    private int lowHealthCooldown = 0;
    /**
     * The avoid goal currently in the selector, kept so that it can be removed before a
     * replacement is added.
     */
    private AvoidEntityGoal<LivingEntity> currentAvoidEntityGoal;
    /**
     * The last living entity that damaged this mob, matched by the avoid goal's predicate.
     */
    public LivingEntity revengeTarget;

    /**
     * Ticks left in the drinking cycle; 0 means no cycle is running.
     */
    protected int drinkingTime = 0;

    /**
     * The off-hand item set aside while a diamond sits in the off hand, put back when drinking
     * ends.
     */
    protected ItemStack offhandBackup = ItemStack.EMPTY;

    public BlueManEntity(EntityType<? extends BlueManEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Synced to clients so that isDrinking, and with it the off-arm pose, reads the same on both
     * sides; it starts as false.
     */
    protected static final EntityDataAccessor<Boolean> DATA_USING_ITEM = SynchedEntityData.defineId(BlueManEntity.class, EntityDataSerializers.BOOLEAN);

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
        super.defineSynchedData(entityData);
        entityData.define(DATA_USING_ITEM, false);
    }

    /**
     * Lower numbers win when goals compete for the same controls; the avoid goal added later at
     * priority 1 outranks all of these.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        this.goalSelector.addGoal(3, new GemManOpenDoorGoal(this));
        this.goalSelector.addGoal(4, new FindItemGoal(this,1.0d,true, ModTags.BLUE_MAN_LOVED));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Mob.class, 8.0F));

        // Strikes back at whoever hurt it, except other gem men, and alerts nearby mobs of its own
        // type.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, AbstractGemMan.class).setAlertOthers());
        // Targets any mob implementing Enemy except creepers, checking at a random interval of
        // about 10 ticks, and only targets it can see and reach.
        this.targetSelector
                .addGoal(
                        2,
                        new NearestAttackableTargetGoal<Mob>(
                                this, Mob.class, 10, true, true, (target, level) -> target instanceof Enemy && !(target instanceof Creeper)
                        )
                );
        // Players are targeted only when isAngryAt accepts them, and they need not be reachable.
        this.targetSelector
                .addGoal(2, new NearestAttackableTargetGoal<Player>(this, Player.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(3, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    private void registerLowHealthGoals() {
        // A new avoid goal is added at most once every 240 ticks (12 seconds), and only when no
        // earlier goal is still running.
        if (this.tickCount - this.lowHealthCooldown >= 20 * 12) {
            if (this.currentAvoidEntityGoal == null || !this.currentAvoidEntityGoal.canContinueToUse()) {
                // The finished goal is removed so that repeated low-health hits don't pile goals
                // up in the selector.
                if (this.currentAvoidEntityGoal != null) {
                    this.goalSelector.removeGoal(this.currentAvoidEntityGoal);
                    this.currentAvoidEntityGoal = null;
                }
                // Flees revengeTarget within 14 blocks, and the predicate reads lowHealthCooldown
                // as set just below. Fleeing therefore lasts only 100 ticks and only while health
                // is under half: a goal registered at tick 500 stops matching from tick 600.
                this.currentAvoidEntityGoal = new AvoidEntityGoal<>(this, LivingEntity.class, 14.0F, 1.0, 1.1,
                        entity -> entity == revengeTarget
                                && this.tickCount - this.lowHealthCooldown < 20 * 5
                                && this.getHealthRate() < 0.5);
                this.goalSelector.addGoal(1, this.currentAvoidEntityGoal);
                this.lowHealthCooldown = this.tickCount;
            }
        }
    }

    /**
     * Scale 1.4 enlarges the 0.5 by 1.5 box from the entity type to about 0.7 by 2.1.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 50.0)
                .add(Attributes.MOVEMENT_SPEED, 0.35)
                .add(Attributes.ARMOR, 8.0)
                .add(Attributes.ARMOR_TOUGHNESS, 2.0)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.5)
                .add(Attributes.SCALE, 1.4)
                .add(Attributes.FOLLOW_RANGE, 24.0);
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    @Override
    public boolean isPushedByFluid() {
        return false;
    }

    @Override
    protected int getBaseExperienceReward(ServerLevel level) {
        return 0;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource randomSource, DifficultyInstance difficultyInstance) {
        // nextInt(10) gives 0 to 9: 0 to 3 gives a sword (4 in 10), 4 to 6 an axe (3 in 10), 7 a
        // pickaxe and 8 a shovel, while 9 leaves the hand empty.
        int rate = randomSource.nextInt(10);
        if (rate <= 3) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SWORD));
        } else if (rate <= 6) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_AXE));
        } else if(rate == 7) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_PICKAXE));
        } else if(rate == 8) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SHOVEL));
        } else {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.AIR));
        }

        // Stores one or two diamonds, the supply that startDrinking later uses up.
        this.addToInventory(new ItemStack(Items.DIAMOND, randomSource.nextInt(2) + 1));
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData spawnGroupData = super.finalizeSpawn(level, difficulty, spawnReason, spawnData);
        RandomSource randomSource = level.getRandom();
        this.populateDefaultEquipmentSlots(randomSource, difficulty);
        this.populateDefaultEquipmentEnchantments(level, randomSource, difficulty);
        // Every equipment slot gets a 20% chance to drop its item.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            this.setDropChance(slot, 0.2F);
        }
        return spawnGroupData;
    }

    @Override
    protected void actuallyHurt(ServerLevel level, DamageSource damageSource, float amount) {
        // The attacker is recorded before the health check, so a goal added below flees the source
        // of this very hit.
        if (damageSource.getEntity() instanceof LivingEntity attacker) {
            this.revengeTarget = attacker;
        }
        // Health is checked before super applies the damage, so the hit that first takes health
        // below half does not trigger the goal. For example, 30 of 50 taking 10 reads 0.6, and
        // only the next hit reads 0.4.
        if (this.getHealthRate() <= 0.5) {
            this.registerLowHealthGoals();
        }
        super.actuallyHurt(level, damageSource, amount);
    }

    @Override
    public @NotNull InteractionResult mobInteract(Player player, InteractionHand hand) {
        return super.mobInteract(player, hand);
    }

    public static boolean checkBlueManSpawnRules(EntityType<BlueManEntity> entityType, LevelAccessor levelAccessor, EntitySpawnReason entitySpawnReason, BlockPos blockPos, RandomSource randomSource) {
        // Spawning is refused when the block below is diamond ore, deepslate diamond ore or a
        // diamond block.
        return !levelAccessor.getBlockState(blockPos.below()).is(Blocks.DIAMOND_ORE)
                && !levelAccessor.getBlockState(blockPos.below()).is(Blocks.DEEPSLATE_DIAMOND_ORE)
                && !levelAccessor.getBlockState(blockPos.below()).is(Blocks.DIAMOND_BLOCK);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        this.readInventoryFromTag(valueInput);
        // Loot pickup is switched back on after loading, whatever flag the saved data held.
        this.setCanPickUpLoot(true);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // Inventory contents are written with the standard mob data so that they survive a reload.
        this.writeInventoryToTag(valueOutput);
    }

    @Override
    @VisibleForDebug
    public @NotNull SimpleContainer getInventory() {
        return this.inventory;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // Empties the inventory and spawns each stack at the mob, so carried diamonds drop in full
        // on top of the normal death loot.
        this.inventory.removeAllItems().forEach(itemStack -> this.spawnAtLocation(level, itemStack));
    }

    protected ItemStack addToInventory(ItemStack itemStack) {
        // Returns the part of the stack that did not fit into the four slots.
        return this.inventory.addItem(itemStack);
    }

    public boolean canAddToInventory(ItemStack itemStack) {
        return this.inventory.canAddItem(itemStack);
    }

    @Override
    protected void pickUpItem(ServerLevel level, ItemEntity entity) {
        // Items with a tool component first go through the normal equipment pickup; the
        // InventoryCarrier helper then handles moving the item into the inventory.
        if (this.isWeapon(entity.getItem())) {
            super.pickUpItem(level, entity);
        }
        InventoryCarrier.pickUpItem(level, this, this, entity);
    }

    @Override
    public boolean wantsToPickUp(ServerLevel level, ItemStack itemStack) {
        // Only items in the loved tag are wanted.
        return isDiamond(itemStack);
    }

    private boolean isWeapon(ItemStack itemStack) {
        // Any item carrying a tool component counts, which includes the diamond tools given at
        // spawn.
        return itemStack.has(DataComponents.TOOL);
    }

    private boolean isDiamond(ItemStack stack) {
        return stack.is(ModTags.BLUE_MAN_LOVED);
    }

    public GemManArmPose getArmPose() {
        // The melee pose needs both a tool in the main hand and the aggressive flag.
        if (this.isWeapon(this.getMainHandItem()) && this.isAggressive()) {
            return GemManArmPose.ATTACKING_WITH_MELEE_WEAPON;
        }
        return GemManArmPose.DEFAULT;
    }

    public GemManArmPose getOffArmPose() {
        // Reads the synced flag, so clients show the admiring pose for the whole drinking cycle.
        if (this.isDrinking()) {
            return GemManArmPose.ADMIRING_ITEM;
        }
        return GemManArmPose.DEFAULT;
    }

    @Override
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);
    private long persistentAngerEndTime;
    @Nullable
    private EntityReference<LivingEntity> persistentAngerTarget;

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

    public void setUsingItem(boolean isUsing) {
        this.getEntityData().set(DATA_USING_ITEM, isUsing);
    }

    public boolean isDrinking() {
        return this.getEntityData().get(DATA_USING_ITEM);
    }

    protected void startDrinking() {
        // Starts only when no cycle is running and health is strictly below half; exactly 25 of 50
        // does not start it.
        if (this.drinkingTime <= 0 && this.getHealthRate() < 0.5) {

            // A diamond held in the main hand is moved into the inventory first, so the slot
            // search below can find it.
            if (this.getMainHandItem().is(Items.DIAMOND)) {
                this.addToInventory(this.getMainHandItem());
                this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            }

            int diamondIndex = findDiamondInInventory();
            if (diamondIndex >= 0) {
                this.offhandBackup = this.getItemBySlot(EquipmentSlot.OFFHAND);
                // split(1) takes one diamond out of the stack and leaves the rest in its slot.
                ItemStack diamondStack = this.inventory.getItem(diamondIndex).split(1);
                this.setItemSlot(EquipmentSlot.OFFHAND, diamondStack);
                // aiStep calls finishDrinking in the same tick, so the countdown reaches 0 on the
                // 64th aiStep, counting this one.
                this.drinkingTime = 64;
                this.setUsingItem(true);
            }
        }
    }

    protected void finishDrinking() {
        // Each server tick takes one tick off, and completion runs once, on the step that reaches
        // 0.
        if (this.drinkingTime > 0) {
            --this.drinkingTime;
            if (this.drinkingTime == 0 && this.isAlive()) {
                // Heals 30 points, capped at the maximum health of 50, then puts back the saved
                // off-hand item.
                this.heal(30);
                this.setItemSlot(EquipmentSlot.OFFHAND, this.offhandBackup);
                this.offhandBackup = ItemStack.EMPTY;
                //play SoundEvents.AMETHYST_BLOCK_PLACE
                this.level().playSound(null, this.blockPosition(), SoundEvents.AMETHYST_BLOCK_PLACE, this.getSoundSource(), 2.0f, 1.5f);
                this.setUsingItem(false);
            }

        }
    }

    public void aiStep() {
        // Swing time updates on both sides; the drinking cycle runs only on the server, before the
        // superclass step.
        this.updateSwingTime();
        if (!this.level().isClientSide()) {
            startDrinking();
            finishDrinking();
            this.updatePersistentAnger((ServerLevel)this.level(), true);
        }
        super.aiStep();
    }

    private int findDiamondInInventory() {
        // Returns the first slot holding diamonds, scanning slots 0 to 3, or -1 when none holds
        // any.
        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            if (this.inventory.getItem(i).is(Items.DIAMOND)) {
                return i;
            }
        }
        return -1;
    }
}
