/*
 * A thrown emerald projectile that deals 6 damage to any entity it strikes and shatters on any
 * impact. On the server, onHit broadcasts an entity event, plays a break sound and removes the
 * projectile. Clients that receive that event spawn eight item particles in handleEntityEvent,
 * using the projectile's own item or a generic item particle when the stack is empty.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.sounds.ModSounds;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrowableEmerald extends ThrowableItemProjectile {
    public ThrowableEmerald(EntityType<? extends ThrowableEmerald> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Spawns at the thrower and records it as owner, which the damage source later credits.
     */
    public ThrowableEmerald(Level level, LivingEntity livingEntity, ItemStack items) {
        super(ModEntities.THROWABLE_EMERALD.get(), livingEntity, level, items);
    }

    /**
     * Placed at a fixed position, with no owner set.
     */
    public ThrowableEmerald(Level level, double x, double y, double z, ItemStack items) {
        super(ModEntities.THROWABLE_EMERALD.get(), x, y, z, level, items);
    }

    protected Item getDefaultItem() {
        return ModItems.THROWABLE_EMERALD_ITEM.get();
    }

    private ParticleOptions getParticle() {
        ItemStack itemstack = this.getItem();
        // An empty stack has no texture to show, so the plain item particle type is used instead.
        return (ParticleOptions)(itemstack.isEmpty() ? ParticleTypes.ITEM : new ItemParticleOption(ParticleTypes.ITEM, itemstack));
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Only id 3, the one onHit broadcasts, spawns particles.
        if (id == 3) {
            ParticleOptions particle = this.getParticle();

            for(int i = 0; i < 8; ++i) {
                // Each of the eight particles gets a random velocity of up to 0.075 per axis, in
                // either direction.
                double xa = (Math.random() - 0.5) * 0.15d;
                double ya = (Math.random() - 0.5) * 0.15d;
                double za = (Math.random() - 0.5) * 0.15d;
                level().addParticle(particle, this.getX(), this.getY(), this.getZ(), xa, ya, za);
            }
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        super.onHitEntity(hitResult);
        Entity entity = hitResult.getEntity();
        // The thrown source names this projectile and its owner, so the hit is credited to the
        // thrower when one exists.
        entity.hurt(this.damageSources().thrown(this, this.getOwner()), 6);
    }

    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);
        if (!this.level().isClientSide()) {
            this.level().broadcastEntityEvent(this, (byte)3);
            // Pitch is 1 divided by a value from 0.9 to 1.0, so it varies between 1.0 and about
            // 1.11.
            this.playSound(ModSounds.GEM_BREAK.get(), 1F, 1F / (random.nextFloat() * 0.1f + 0.9f));
            // Discarding on the first hit means the projectile is gone after any single impact.
            this.discard();
        }
    }
}
