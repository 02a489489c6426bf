/*
 * Builds a gem man from stacked blocks. Given the top position, it maps the block below to a gem
 * man, requires the block under that to match, then clears all three blocks and spawns the mob.
 */
package com.example.adventurer.event;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.entity.ModEntities;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class SpawnGolemCheck {

    // 南瓜下方是两格同种宝石块时（如同搭雪傀儡），移除三格方块并在原处生成该宝石的宝石人
    public void trySpawnGolem(Level level, BlockPos pos) {
        // Only a server level can spawn entities, so calls on the client stop here.
        if (!(level instanceof ServerLevel serverLevel)) return;
        Block body = level.getBlockState(pos.below()).getBlock();
        // Any block not in this map gives null.
        EntityType<?> gemMan = Map.of(
                Blocks.DIAMOND_BLOCK, ModEntities.BLUE_MAN.get(),
                ModBlocks.RUBY_BLOCK.get(), ModEntities.RED_MAN.get(),
                Blocks.EMERALD_BLOCK, ModEntities.GREEN_MAN.get()).get(body);
        // The middle and bottom blocks must both be that same block.
        if (gemMan == null || !level.getBlockState(pos.below(2)).is(body)) return;

        for (int i = 0; i <= 2; i++) {
            // Flag 2 sends the change to clients without neighbour updates; the loop clears the
            // top position too.
            level.setBlock(pos.below(i), Blocks.AIR.defaultBlockState(), 2);
        }
        // Spawns at the bottom block's position, where the stack stood.
        gemMan.spawn(serverLevel, pos.below(2), EntitySpawnReason.TRIGGERED);
    }
}
