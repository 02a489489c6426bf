/*
 * Watches block breaking and placing on the server. Breaking a listed gem block turns nearby
 * gem-man mobs against the player who broke it. Placing a carved pumpkin hands that spot to
 * SpawnGolemCheck.
 */
package com.example.adventurer.event;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.entity.custom.AbstractGemMan;
import com.example.adventurer.entity.custom.BlueManEntity;
import com.example.adventurer.entity.custom.GreenManEntity;
import com.example.adventurer.entity.custom.RedManEntity;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(modid = "adventurer")
public class BlockEvent {

    /**
     * Builds a new immutable set on every call, covering emerald, diamond and ruby storage blocks
     * and their ores.
     */
    private static Set<Block> getBlockSet() {
        return Set.of(
                Blocks.EMERALD_BLOCK,
                Blocks.EMERALD_ORE,
                Blocks.DEEPSLATE_EMERALD_ORE,
                Blocks.DIAMOND_BLOCK,
                Blocks.DIAMOND_ORE,
                Blocks.DEEPSLATE_DIAMOND_ORE,
                ModBlocks.RUBY_BLOCK.get(),
                ModBlocks.RUBY_ORE.get(),
                ModBlocks.DEEPSLATE_RUBY_ORE.get()
        );
    }

    // 防破坏仇恨

    private static final List<Class<? extends AbstractGemMan>> HATE_LIST = List.of(
            GreenManEntity.class, RedManEntity.class, BlueManEntity.class
    );

    @SubscribeEvent
    public static void onBlockBreak(net.neoforged.neoforge.event.level.BlockEvent.BreakEvent event) {
        Level level = (Level) event.getLevel();
        if (level.isClientSide()) return;
        // Any block outside the set ends the handler before any entity search is made.
        if (!getBlockSet().contains(event.getState().getBlock())) return;
        BlockPos pos = event.getPos();
        // The search box is the broken block's 1x1x1 box grown by 24 in every direction, a
        // 49-block cube. Only AbstractGemMan instances whose class is in HATE_LIST are returned.
        Player player = event.getPlayer();
        // 在破坏点24格内查找仇恨列表中的怪物
        List<AbstractGemMan> list = level.getEntitiesOfClass(
                AbstractGemMan.class,
                new AABB(pos).inflate(24),
                e -> HATE_LIST.stream().anyMatch(c -> c.isInstance(e))
        );
        // Only mobs that also implement NeutralMob and may attack this player get the player as
        // target and start their anger timer; the rest of the list is left alone.
        for (AbstractGemMan mob : list) {
            if (mob instanceof NeutralMob neutral && neutral.canAttack(player)) {
                neutral.setTarget(player);
                neutral.startPersistentAngerTimer();
            }
        }
    }

    // 放置南瓜时检测傀儡生成

    @SubscribeEvent
    public static void onBlockPlace(net.neoforged.neoforge.event.level.BlockEvent.EntityPlaceEvent event) {
        // EntityPlaceEvent gives a LevelAccessor; anything that is not a full Level is ignored.
        if (!(event.getLevel() instanceof Level level)) return;

        if (level.isClientSide()) return;

        // 实体放置方块的事件，这意味着假人也会摆放方块
        BlockState state = event.getState();
        // Placement by any entity starts the check, not only placement by players.
        if (state.is(Blocks.CARVED_PUMPKIN)) {
            // 放置了雕刻的南瓜，开始检测生成条件
            SpawnGolemCheck spawnGolemCheck = new SpawnGolemCheck();
            // A new checker object is built for every carved pumpkin placed.
            spawnGolemCheck.trySpawnGolem(level, event.getPos());
        }
    }
}
