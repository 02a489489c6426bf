/*
 * Melee goal with its own attack cooldown: tick lowers the counter, isTimeToAttack reads it, and
 * resetAttackCooldown sets it after each hit.
 */
package com.example.adventurer.entity.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

// 狂暴时使用的近战攻击 AI，攻击间隔减半
public class FastAttackGoal extends MeleeAttackGoal {
    /**
     * Kept apart from the parent's private counter; it starts at 0, so the first attack can come
     * at once.
     */
    private int ticksUntilNextAttack;

    public FastAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
    }

    @Override
    public void tick() {
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        super.tick();
    }

    @Override
    protected boolean isTimeToAttack() {
        return this.ticksUntilNextAttack <= 0;
    }

    @Override
    protected void resetAttackCooldown() {
        // adjustedTickDelay converts the 10 ticks for goals that do not run every game tick.
        this.ticksUntilNextAttack = this.adjustedTickDelay(10);
    }
}
