/*
 * Drives an AbstractGemMan toward the nearest dropped item within 5 blocks whose stack is in the
 * given tag, as long as its inventory can still take that item. canUse scans at most once every 20
 * game ticks and stores the nearest match in targetItem along with a path to it. start sends
 * navigation along that path, and tick then keeps looking at the item and repaths on a randomized,
 * distance-scaled delay. canContinueToUse and isInventoryFull both read targetItem, so it must be
 * set before they run.
 */
package com.example.adventurer.entity.goal;

import com.example.adventurer.entity.custom.AbstractGemMan;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.pathfinder.Path;

public class FindDiamondGoal extends Goal {
    protected final AbstractGemMan mob;
    /**
     * Set by canUse and not cleared by stop; canContinueToUse treats null or a dead entity as the
     * end of the goal.
     */
    private ItemEntity targetItem;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private Path path;
    /**
     * Item position when the path was last rebuilt; all three at zero means no position is
     * recorded yet, which forces a repath on the next eligible tick.
     */
    private double pathedTargetX;
    private double pathedTargetY;
    private double pathedTargetZ;
    private int ticksUntilNextPathRecalculation;
    /**
     * Game time of the last scan in canUse; it starts at 0, so no scan happens before game time
     * 20.
     */
    private long lastCanUseCheck;
    private TagKey<Item> loveItemsTags;

    public FindDiamondGoal(AbstractGemMan mob, double speedModifier, boolean followingTargetEvenIfNotSeen, TagKey<Item> loveItemsTags) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.loveItemsTags = loveItemsTags;
        // MOVE and LOOK keep other goals that claim movement or head control from running
        // alongside this one.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean canUse() {


        long gameTime = this.mob.level().getGameTime();
        // Throttle: after a scan at tick 100, calls return false until tick 120 and leave the
        // previous targetItem in place.
        if (gameTime - this.lastCanUseCheck < 20L) {
            return false;
        }
        this.lastCanUseCheck = gameTime;
        // Entity queries and pathing run only on the server; on a client level canUse is always
        // false.
        if (mob.level() instanceof ServerLevel level) {
            // Nearest match by squared distance inside the mob's box grown 5 blocks on every side;
            // removed entities are skipped, and no match leaves targetItem null.
            targetItem = level.getEntitiesOfClass(ItemEntity.class, mob.getBoundingBox().inflate(5.0),
                            (e -> !e.isRemoved() && e.getItem().is(loveItemsTags)))
                    .stream()
                    .min(Comparator.comparingDouble(e -> e.distanceToSqr(mob)))
                    .orElse(null);


            if(targetItem == null)
                return false;
            if(!targetItem.isAlive())
                return false;

            // Checked after targetItem is set, because isInventoryFull compares slots against the
            // target's stack.
            if(isInventoryFull())
                return false;

            // Accuracy 0 asks for a path to the item's own position; a null path means no route,
            // so the goal does not start.
            this.path = this.mob.getNavigation().createPath(this.targetItem, 0);
            return this.path != null;
        }

        return false;

    }

    public boolean canContinueToUse() {
        if (this.targetItem == null) {
            return false;
        } else if (!this.targetItem.isAlive()) {
            return false;
        } else if(isInventoryFull()){
            return false;
        }else if (!this.followingTargetEvenIfNotSeen) {
            // When unseen targets are not followed, the goal ends as soon as navigation is done.
            return !this.mob.getNavigation().isDone();
        } else {
            return true;
        }
    }

    public void start() {
        this.mob.getNavigation().moveTo(this.path, this.speedModifier);
        this.ticksUntilNextPathRecalculation = 0;
    }

    public void stop() {
        this.mob.getNavigation().stop();

    }

    /**
     * Returning true makes adjustedTickDelay in tick return the computed delay unchanged.
     */
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    /**
     * True only when no slot is empty and no slot holds the same item and components as the target
     * with room left. For example, every slot holding 64 diamonds against a diamond target counts
     * as full.
     */
    public boolean isInventoryFull(){
        SimpleContainer inv = this.mob.getInventory();
        boolean canInsert = false;

        for(int i =0 ; i < inv.getContainerSize(); ++i){
            ItemStack slot = inv.getItem(i);
            if(slot.isEmpty()){
                canInsert = true;
                break;
            }else if(ItemStack.isSameItemSameComponents(slot,targetItem.getItem()) && slot.getCount() < slot.getMaxStackSize()){
                canInsert = true;
                break;
            }

        }
        return !canInsert;
    }


    public void tick() {
        if (this.targetItem != null) {

            this.mob.getLookControl().setLookAt(this.targetItem, 30.0F, 30.0F);
            this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
            // Repaths when the item is visible (or sight is not required), the countdown is 0, and
            // either no position is recorded, the item has moved at least 1 block (squared 1.0),
            // or a 5% roll hits.
            if ((this.followingTargetEvenIfNotSeen || this.mob.getSensing().hasLineOfSight(this.targetItem)) && this.ticksUntilNextPathRecalculation <= 0 && (this.pathedTargetX == 0.0 && this.pathedTargetY == 0.0 && this.pathedTargetZ == 0.0 || this.targetItem.distanceToSqr(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0 || this.mob.getRandom().nextFloat() < 0.05F)) {
                this.pathedTargetX = this.targetItem.getX();
                this.pathedTargetY = this.targetItem.getY();
                this.pathedTargetZ = this.targetItem.getZ();
                // Base delay is 4 to 10 ticks; 1024 and 256 are 32 and 16 blocks squared. Example:
                // item 20 blocks away (400) with a roll of 3 gives 4+3+5 = 12 ticks, or 27 if
                // moveTo then fails.
                this.ticksUntilNextPathRecalculation = 4 + this.mob.getRandom().nextInt(7);
                double distanceSqr = this.mob.distanceToSqr(this.targetItem);
                if (distanceSqr > 1024.0) {
                    this.ticksUntilNextPathRecalculation += 10;
                } else if (distanceSqr > 256.0) {
                    this.ticksUntilNextPathRecalculation += 5;
                }

                if (!this.mob.getNavigation().moveTo(this.targetItem, this.speedModifier)) {
                    this.ticksUntilNextPathRecalculation += 15;
                }

                this.ticksUntilNextPathRecalculation = this.adjustedTickDelay(this.ticksUntilNextPathRecalculation);
            }

        }
    }


}
