/*
 * Handles players using hammer tools on the server. Breaking a block with any HammerItem also
 * breaks the nearby blocks the hammer can harvest. Attacking with the adventurer hammer at full
 * charge sweeps nearby living entities with damage and knockback, then shows crit particles. The
 * static HARVESTED_BLOCKS set connects one break event to the nested break events that this
 * handler causes itself.
 */
package com.example.adventurer.event;

import com.example.adventurer.item.ModItems;
import com.example.adventurer.item.custom.HammerItem;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

@EventBusSubscriber(modid = "adventurer")
public class PlayerEvents {

    /**
     * Holds the positions the hammer is breaking right now. Each is added just before destroyBlock
     * and removed right after, so the set is empty between outer events.
     */
    private static final Set<BlockPos> HARVESTED_BLOCKS = new HashSet<>();

    // 锤子模式破坏方块事件

    @SubscribeEvent
    public static void onHammerUsage(net.neoforged.neoforge.event.level.BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack mainHandItem = player.getMainHandItem();

        if (mainHandItem.getItem() instanceof HammerItem hammer) {
            // Only a ServerPlayer has gameMode, so other players get no extra breaks.
            if (player instanceof ServerPlayer serverPlayer) {
                // 破坏的初始方块
                BlockPos initialBlockPos = event.getPos();
                // server world
                ServerLevel serverLevel = serverPlayer.level().getLevel();
                // 检查是否是自己正在破坏的方块
                if (HARVESTED_BLOCKS.contains(initialBlockPos)) {
                    // A break started by destroyBlock below comes back into this handler. Its
                    // position is already in the set, so it returns here instead of spreading to
                    // more blocks.
                    return;
                }

                // 获取周围的方块
                for (BlockPos pos : HammerItem.getBlocksToBeDestroyed(1, initialBlockPos, serverPlayer)) {
                    // 不要破坏初始方块，这是自己会处理的
                    if (pos.equals(initialBlockPos)) continue;
                    // 如果锤子可以正确采集该方块，则破坏方块并获取方块掉落物
                    if (hammer.isCorrectToolForDrops(mainHandItem, event.getLevel().getBlockState(pos))) {
                        // 将方块添加到当前正在破坏的方块集合中
                        HARVESTED_BLOCKS.add(pos);
                        // 模拟玩家破坏方块会触发 breakEvent, 避免死循环
                        BlockState state = serverLevel.getBlockState(pos);
                        // destroyBlock fires its own BreakEvent and handles the break the way a
                        // player break would. The state is read first because the block is gone
                        // afterwards.
                        serverPlayer.gameMode.destroyBlock(pos);
                        // The particles use the state read before the break and are centred in the
                        // broken block.
                        serverPlayer.level().sendParticles(
                                new BlockParticleOption(ParticleTypes.BLOCK, state),
                                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 30, 0.25, 0.25, 0.25, 0.04
                        );
                        // 破坏完成后，从正在破坏的方块集合中移除
                        HARVESTED_BLOCKS.remove(pos);
                    }
                }
            }
        }
    }

    /**
     * 玩家使用锤子扫地攻击的逻辑
     */
    @SubscribeEvent
    public static void onPlayerAttack(AttackEntityEvent event) {
        if (event.getEntity().level().isClientSide()) return;
        Player player = event.getEntity();
        Entity target = event.getTarget();
        ItemStack itemStack = player.getMainHandItem();

        // 检查是否满足扫地攻击条件
        if (canPerformSweepAttack(player, itemStack)) {

            // 获取攻击范围内的实体
            float sweepRange = 1.0F;
            // The sweep box is the target's position grown by 1 on every axis, a 2x2x2 box,
            // whatever the target's size.
            AABB sweepArea = new AABB(
                    target.getX() - sweepRange, target.getY() - sweepRange, target.getZ() - sweepRange,
                    target.getX() + sweepRange, target.getY() + sweepRange, target.getZ() + sweepRange
            );

            // The main target, the attacker and dead entities are left out. Each entity found
            // takes half of the player's attack damage attribute, so 9 attack damage deals 4.5.
            List<LivingEntity> nearbyEntities = player.level().getEntitiesOfClass(
                    LivingEntity.class,
                    sweepArea,
                    candidate -> (candidate != target) && (candidate != player) && candidate.isAlive()
            );

            // 扫地攻击伤害为玩家攻击伤害的 1/2
            double sweepDamage = Objects.requireNonNull(player.getAttributes()
                            .getInstance(Attributes.ATTACK_DAMAGE))
                    .getValue() * 0.5D;

            // 对范围内的每个实体造成伤害和击退
            for (LivingEntity entity : nearbyEntities) {
                // 造成范围内其他实体等同于玩家攻击力的 1/2
                entity.hurt(player.damageSources().playerAttack(player), (float) sweepDamage);

                // 计算击退方向（玩家相对实体的位置）
                double dx = player.getX() - entity.getX();
                // The vector points from the entity toward the player; knockback uses it to push
                // the entity away from the player.
                double dz = player.getZ() - entity.getZ();
                // 防止除零错误
                while (dx * dx + dz * dz < 0.0001) {
                    dx = (Math.random() - 0.5) * 0.01;
                    dz = (Math.random() - 0.5) * 0.01;
                }
                // Side entities get half the knockback strength of the main target.
                float knockback = 0.5f;
                entity.knockback(knockback, dx, dz); // 设置击退方向
            }

            // The main target takes knockback of strength 1.0 here but no sweep damage.
            if (target instanceof LivingEntity living) {
                double dx = player.getX() - target.getX();
                double dz = player.getZ() - target.getZ();
                // 防止除零错误
                while (dx * dx + dz * dz < 0.0001) {
                    dx = (Math.random() - 0.5) * 0.01;
                    dz = (Math.random() - 0.5) * 0.01;
                }
                // 对目标实体应用击退
                float knockbackStrength = 1.0f; // 设置击退强度
                living.knockback(knockbackStrength, dx, dz); // 设置击退方向
            }

            // 添加粒子效果
            if (event.getEntity().level() instanceof ServerLevel server) {
                // 40 crit particles appear at the target's mid-height, spread 0.6 sideways and 0.4
                // up and down, with speed 1.
                server.sendParticles(ParticleTypes.CRIT, target.getX(), target.getY() + target.getBbHeight() * 0.5, target.getZ(), 40, 0.6, 0.4, 0.6, 1);
            }
        }
    }

    /**
     * A sweep needs exactly ADVENTURER_HAMMER, while the break handler accepts any HammerItem.
     */
    private static boolean canPerformSweepAttack(Player player, ItemStack itemStack) {
        // 检查手上是否持有锤子，扫地攻击只能由锤子产生
        if (itemStack.getItem() != ModItems.ADVENTURER_HAMMER.get()) {
            return false;
        }
        // 检查充能是否达到 100%
        if (player.getAttackStrengthScale(0.5f) < 1.0f) {
            // A strength scale below 1 means the swing has not fully recharged, so a partly
            // charged hit never sweeps.
            return false;
        }
        // 检查玩家是否正在格挡
        return !player.isBlocking();
    }
}
