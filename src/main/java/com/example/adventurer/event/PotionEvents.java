/*
 * Handles the mod's potion effects and brewing recipes. Frenzy is limited to players, zombies and
 * mobs holding a melee weapon. While it lasts, a mob's melee attack goal is swapped for a
 * FastAttackGoal, and it is swapped back when the effect ends. A frenzied player can also skip
 * part of the target's hit cooldown. Magic resistance and the ruby armor effect scale down magic
 * damage. Each one multiplies whatever amount earlier handlers left on the event.
 */
package com.example.adventurer.event;

import com.example.adventurer.effect.MagicResistanceEffect;
import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.effect.RubyArmorEffect;
import com.example.adventurer.entity.goal.FastAttackGoal;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.item.ModPotion;
import com.example.adventurer.utils.ModTags;

import java.util.ArrayList;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * Potion 相关的事件的管理器
 */

@EventBusSubscriber(modid = "adventurer")
public class PotionEvents {
    // Effect 相关
    // 玩家与僵尸不做限制，其他生物仅在主手持有近战武器时才能获得狂暴效果
    @SubscribeEvent
    public static void onFrenzyApplicable(MobEffectEvent.Applicable event) {
        // Events that carry no effect instance are ignored.
        if (event.getEffectInstance() == null) return;

        if (event.getEffectInstance().getEffect() != ModEffects.FRENZY_EFFECT) {
            return;
        }

        // Players and zombies return without a result being set, so the default decision stands
        // for them.
        if (event.getEntity() instanceof Player) return;
        if (event.getEntity() instanceof Zombie) return;

        ItemStack mainHand = event.getEntity().getMainHandItem();
        boolean isMeleeWeapon = mainHand.is(ModTags.MELEE_WEAPONS);
        // Every other entity gets an explicit answer: an item tagged MELEE_WEAPONS in the main
        // hand forces the effect on, and anything else blocks it.
        event.setResult(isMeleeWeapon ? MobEffectEvent.Applicable.Result.APPLY : MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
    }

    // 狂暴生效时，近战攻击 AI 换成快速攻击 AI
    @SubscribeEvent
    public static void onFrenzyAdded(MobEffectEvent.Added event) {
        if (event.getEffectInstance() == null || event.getEffectInstance().getEffect() != ModEffects.FRENZY_EFFECT) return;
        if (!(event.getEntity() instanceof PathfinderMob mob)) return;
        // The matching goals are collected into a list before removal, so the goal set is not
        // changed while it is being streamed.
        mob.goalSelector.getAvailableGoals().stream().map(WrappedGoal::getGoal)
                .filter(goal -> goal instanceof MeleeAttackGoal).toList().forEach(mob.goalSelector::removeGoal);
        // FastAttackGoal is added at priority 2 with speed 1.0, even if the mob had no melee goal
        // to replace.
        mob.goalSelector.addGoal(2, new FastAttackGoal(mob, 1.0D, false));
    }

    // 效果被移除时恢复原始 AI
    @SubscribeEvent
    public static void onEffectRemoved(MobEffectEvent.Remove event) {
        // The Remove and Expired events both end frenzy, so both go through the same restore step.
        removeFastAttackGoal(event);
    }

    // 时间结束时恢复原始 AI
    @SubscribeEvent
    public static void onEffectExpired(MobEffectEvent.Expired event) {
        removeFastAttackGoal(event);
    }

    /**
     * Removes every FastAttackGoal and then adds a MeleeAttackGoal at priority 2, whether or not
     * the mob had one before frenzy.
     */
    private static void removeFastAttackGoal(MobEffectEvent event) {
        // 先判定是不是 frenzy
        if (event.getEffectInstance() == null || event.getEffectInstance().getEffect() != ModEffects.FRENZY_EFFECT) return;
        // 判定是不是 PathfinderMob
        if (!(event.getEntity() instanceof PathfinderMob mob)) return;
        // 遍历所有 Goal 的副本，避免遍历时修改集合
        for (WrappedGoal g : new ArrayList<>(mob.goalSelector.getAvailableGoals())) {
            Goal goal = g.getGoal();

            // The loop runs over a copy, so removeGoal can change the real set during the loop.
            if (goal instanceof FastAttackGoal) {
                mob.goalSelector.removeGoal(goal);
            }
        }
        // Added after the loop so the new melee goal is not part of the removal scan.
        mob.goalSelector.addGoal(2, new MeleeAttackGoal(mob, 1.0D, false));
    }

    // 让狂暴状态的玩家可以快速攻击
    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // Applies to any damage whose causing entity is a player, which can include indirect
        // sources.
        if (event.getSource().getEntity() instanceof Player player) {
            if (!player.hasEffect(ModEffects.FRENZY_EFFECT)) return;

            LivingEntity target = event.getEntity();
            // Leftover invulnerability under 15 ticks is cleared, so a frenzied player's next hit
            // is not absorbed by the target's hurt cooldown.
            if (target.invulnerableTime < 15) target.invulnerableTime = 0;
        }
    }

    // 魔法抗性效果对魔法伤害的抑制
    @SubscribeEvent
    public static void onMagicDamage(LivingIncomingDamageEvent event) {
        // get the magicResistance effect
        LivingEntity entity = event.getEntity();
        // 先检测实体是否持有魔法抗性
        MobEffectInstance effectInstance = entity.getEffect(ModEffects.MAGIC_RESISTANCE_EFFECT);
        if (effectInstance == null) {
            return;
        }
        // 判定伤害事件是否为魔法伤害
        if (!ModTags.isMagicDamage(event.getSource().getMsgId())) {
            return;
        }
        // The amplifier picks the strength: 0 is level I, and MagicResistanceEffect turns it into
        // a reduction fraction.
        int amplifier = effectInstance.getAmplifier();
        // 计算减伤
        float reduction = MagicResistanceEffect.getDamageReduction(amplifier);

        float originalDamage = event.getAmount();
        // With a reduction of 0.25, 8 damage becomes 6. A reduction of 1 or more gives 0 or less.
        float reducedDamage = originalDamage * (1.0F - reduction);

        // 如果减伤后伤害为 0 或负数，则取消伤害
        if (reducedDamage <= 0) {
            // Cancelling drops the hit entirely instead of leaving a zero-damage hit.
            event.setCanceled(true);
        } else {
            // 修改伤害值
            event.setAmount(reducedDamage);
        }
    }

    // 红宝石盔甲效果对魔法伤害的抑制
    @SubscribeEvent
    public static void onRubyArmorMagicDamage(LivingIncomingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        // 先检测生物是否持有红宝石效果
        MobEffectInstance effectInstance = entity.getEffect(ModEffects.RUBY_ARMOR_EFFECT);
        if (effectInstance == null) {
            return;
        }
        // 判定伤害事件是否为魔法伤害
        if (!ModTags.isMagicDamage(event.getSource().getMsgId())) {
            return;
        }
        // 与魔法抗性不同的是，红宝石护甲是一个单纯的特效，没有强度划分
        float reduction = RubyArmorEffect.getDamageReduction();
        // 修改伤害
        float originalDamage = event.getAmount();
        // Uses one fixed fraction with no amplifier. When both effects are active, the amounts
        // multiply in whatever order the handlers run.
        float reducedDamage = originalDamage * (1.0F - reduction);

        // Same rule as magic resistance: nothing left to deal means the hit is cancelled.
        if (reducedDamage <= 0) {
            event.setCanceled(true);
        } else {
            event.setAmount(reducedDamage);
        }
    }

    // Potion 与药水相关

    @SubscribeEvent
    public static void onBrewingRecipeRegister(RegisterBrewingRecipesEvent event) {
        // Each addMix takes a base potion, an ingredient and a result. Ruby and ruby fragments
        // both start from an awkward potion, and glowstone or redstone upgrade magic resistance to
        // its strong or long form.
        PotionBrewing.Builder builder = event.getBuilder();
        // 狂暴效果药水
        builder.addMix(Potions.AWKWARD, ModItems.RUBY.get(), ModPotion.FRENZY_POTION);
        // 魔法抗性效果药水
        builder.addMix(Potions.AWKWARD, ModItems.RUBY_FRAGMENTS.get(), ModPotion.MAGIC_RESISTANCE_POTION);
        // 强效魔法抗性效果药水
        builder.addMix(ModPotion.MAGIC_RESISTANCE_POTION, Items.GLOWSTONE_DUST, ModPotion.STRONG_MAGIC_RESISTANCE_POTION);
        // 长效魔法抗性效果药水
        builder.addMix(ModPotion.MAGIC_RESISTANCE_POTION, Items.REDSTONE, ModPotion.LONG_MAGIC_RESISTANCE_POTION);
    }
}
