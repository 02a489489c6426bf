/*
 * Shared base for the gem-man mobs: an animal that cannot be bred, never despawns, can open doors,
 * picks up loot and carries a four-slot inventory. The constructor switches on door opening and
 * loot pickup, and the overrides give stone step sounds plus custom hurt and death sounds.
 * Subclasses override the arm-pose getters and use getHealthRate for behaviour that depends on
 * health.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.sounds.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AbstractGemMan extends Animal implements InventoryCarrier {

    /**
     * Four-slot container exposed through InventoryCarrier; subclasses fill it, save it and empty
     * it.
     */
    protected final SimpleContainer inventory = new SimpleContainer(4);

    protected AbstractGemMan(EntityType<? extends AbstractGemMan> entityType, Level level) {
        super(entityType, level);
        applyOpenDoorsAbility();
        this.setCanPickUpLoot(true);
    }

    /**
     * Door opening is enabled only when the navigation is ground-based, so any other navigation
     * type is left unchanged.
     */
    private void applyOpenDoorsAbility() {
        if (GoalUtils.hasGroundPathNavigation(this)) {
            this.getNavigation().setCanOpenDoors(true);
        }
    }

    protected class GemManOpenDoorGoal extends OpenDoorGoal {
        public GemManOpenDoorGoal(AbstractGemMan gemManMob) {
            // The true argument makes the goal close the door again after the mob has passed
            // through.
            super(gemManMob, true);
        }

        public boolean canUse() {
            return super.canUse();
        }
    }

    /**
     * Returning false here and null from getBreedOffspring means these animals can neither be fed
     * into breeding nor produce young.
     */
    @Override
    public boolean isFood(ItemStack itemStack) {
        return false;
    }

    /**
     * Current health as a fraction of maximum health; for example, 25 of 50 gives 0.5.
     */
    protected float getHealthRate(){
        return this.getHealth() / this.getMaxHealth();
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob ageableMob) {
        return null;
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return null;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.GEM_HIT.get();
    }

    @Override
    protected void playStepSound(BlockPos blockPos, BlockState blockState) {
        this.playSound(SoundEvents.STONE_STEP, 0.3f, 0.8f);
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.GEM_DEAD.get();
    }

    /**
     * The interval is 120 ticks, but getAmbientSound returns null, so no ambient sound is heard.
     */
    @Override
    public int getAmbientSoundInterval() {
        return 8 * 15;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    @NotNull
    public SimpleContainer getInventory() {
        return this.inventory;
    }

    public GemManArmPose getArmPose() {
        return GemManArmPose.DEFAULT;
    }

    public GemManArmPose getOffArmPose() {
        return GemManArmPose.DEFAULT;
    }
}
