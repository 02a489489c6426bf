/*
 * Item that throws a ThrowableEmerald projectile in the direction the player looks.
 */
package com.example.adventurer.item.custom;

import com.example.adventurer.entity.custom.ThrowableEmerald;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrowableEmeraldItem extends Item {
    public ThrowableEmeraldItem(Properties properties) {
        super(properties);
    }

    // 像雪球一样朝视线方向投出绿宝石，非创造模式消耗一个
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // Only the server creates the projectile; the client just shows the use.
        if (!level.isClientSide()) {
            ThrowableEmerald emerald = new ThrowableEmerald(level, player, itemStack);
            // Aims along the player's pitch and yaw with no added roll, at speed 1.5 with
            // inaccuracy 1.
            emerald.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(emerald);
        }
        // Runs on both sides, so the client's stack count matches the server's.
        itemStack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
