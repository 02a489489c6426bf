/*
 * Makes ruby body armor on wolves and horses soften incoming damage at the cost of its durability,
 * and keeps the ruby armor effect on any living entity that wears a full ruby set. The two damage
 * handlers change the event amount and charge durability with hurtAndBreak on the body slot. The
 * tick handler renews a short effect every tick, so the effect lapses soon after any piece is
 * taken off.
 */
package com.example.adventurer.event;

import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.utils.ModTags;

import java.util.stream.Stream;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "adventurer")
public class ArmorEvent {

    @SubscribeEvent
    public static void wolfIncomingDamage(LivingIncomingDamageEvent damageEvent) {
        // Damage and durability are only changed on the logical server, so client copies of the
        // event leave the amount as it is.
        if (damageEvent.getEntity().level().isClientSide()) return;

        // 检查实体是否为生物：狼
        if (damageEvent.getEntity() instanceof Wolf wolf) {
            ItemStack armor = wolf.getBodyArmorItem();

            // 检查生物装备是否为红宝石狼甲
            if (armor.is(ModItems.RUBY_WOLF_ARMOR)) {

                DamageSource damageSource = damageEvent.getSource();
                float incoming = damageEvent.getAmount();

                // Whether damage is magic is decided by the source's message id through ModTags,
                // not by a damage type tag.
                if (ModTags.isMagicDamage(damageSource.getMsgId())) {
                    // 魔法伤害降低20%伤害，按原伤害的 0.25 耐久减损
                    float reduced = incoming * 0.8f;
                    damageEvent.setAmount(reduced);
                    // Durability cost is a quarter of the original damage rounded up, and never
                    // below 1. For 10 incoming damage the wolf takes 8 and the armor loses 3.
                    int durabilityLoss = Math.max(1, Mth.ceil(incoming / 4f));
                    armor.hurtAndBreak(durabilityLoss, wolf, EquipmentSlot.BODY);
                } else if (!damageSource.is(DamageTypeTags.BYPASSES_ARMOR)) {
                    // 非穿甲伤害直接无效化，消耗双倍耐久
                    damageEvent.setAmount(0);
                    // Non-magic damage that armor can stop is dropped to zero. For 10 incoming
                    // damage the armor loses 20 durability. Damage tagged as bypassing armor falls
                    // through both branches unchanged.
                    int durabilityLoss = Math.max(1, Mth.ceil(incoming));
                    armor.hurtAndBreak(durabilityLoss * 2, wolf, EquipmentSlot.BODY);
                    // 在生物身上产生粒子效果
                    if (wolf.level() instanceof ServerLevel server) {
                        // Kept between 1 and 20, so a 10-damage hit shows 10 particles and a
                        // 50-damage hit still shows only 20.
                        int particleCount = Mth.clamp(durabilityLoss, 1, 20);
                        server.sendParticles(
                                new ItemParticleOption(ParticleTypes.ITEM, ModItems.RUBY_WOLF_ARMOR.get().getDefaultInstance()),
                                wolf.getX(),
                                wolf.getEyeY(),
                                wolf.getZ(),
                                particleCount,
                                0.2, 0.2, 0.2,
                                0.1
                        );
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void horsesIncomingDamage(LivingIncomingDamageEvent damageEvent) {
        if (damageEvent.getEntity().level().isClientSide()) return;

        // 检查实体是否为生物：马匹
        if (damageEvent.getEntity() instanceof Horse horse) {
            ItemStack armor = horse.getBodyArmorItem();

            // 检查生物装备是否为红宝石马铠
            if (armor.is(ModItems.RUBY_HORSE_ARMOR)) {

                // Only magic damage is handled for horses; every other source passes through this
                // handler unchanged.
                DamageSource damageSource = damageEvent.getSource();

                // 魔法伤害降低20%伤害，按原伤害的 0.25 耐久减损
                if (ModTags.isMagicDamage(damageSource.getMsgId())) {
                    float incoming = damageEvent.getAmount();
                    float reduced = incoming * 0.8f;
                    damageEvent.setAmount(reduced);
                    // Same cost rule as the wolf armor: 6 incoming damage becomes 4.8 and costs
                    // ceil(1.5) = 2 durability.
                    int durabilityLoss = Math.max(1, Mth.ceil(incoming / 4f));
                    armor.hurtAndBreak(durabilityLoss, horse, EquipmentSlot.BODY);
                }
            }
        }
    }

    // 穿着整套红宝石盔甲时保持红宝石盔甲效果
    @SubscribeEvent
    public static void rubyArmorTick(EntityTickEvent.Post event) {
        if (event.getEntity().level().isClientSide()) return;

        // All four armor slots must hold items tagged RUBY_ARMOR; one empty or untagged slot skips
        // the refresh.
        if (event.getEntity() instanceof LivingEntity living
                && Stream.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)
                .allMatch(slot -> living.getItemBySlot(slot).is(ModTags.RUBY_ARMOR))) {
            // The 20-tick duration is renewed every tick, so the effect ends at most about a
            // second after the set is broken.
            living.addEffect(new MobEffectInstance(ModEffects.RUBY_ARMOR_EFFECT, 20));
        }
    }
}
