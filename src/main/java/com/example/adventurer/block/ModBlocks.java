/*
 * Declares the mod's nine blocks in one deferred block register. Each constant is a handle whose
 * get() works only after register has attached BLOCKS to the mod bus and registration has run. All
 * the ruby and netherite-ore blocks require the correct tool for drops, while the wishing block
 * does not.
 */
package com.example.adventurer.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    // 预定义方块注册器，动态注册到 BuiltInRegistries.BLOCK 注册表中
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("adventurer");

    /**
     * strength(5f) sets both hardness and explosion resistance to 5; the stair, slab and fence
     * below repeat the same values.
     */
    public static final DeferredBlock<Block> RUBY_BLOCK = BLOCKS.registerSimpleBlock("ruby_block",
            BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops());

    /**
     * The stair takes the ruby block's default state as its base. get() sits inside the factory so
     * that it runs during registration, after the ruby block declared above, rather than at class
     * load when the handle is not yet bound.
     */
    public static final DeferredBlock<StairBlock> RUBY_STAIR = BLOCKS.registerBlock("ruby_stair",
            props -> new StairBlock(RUBY_BLOCK.get().defaultBlockState(), props),
            BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops());

    public static final DeferredBlock<SlabBlock> RUBY_SLAB = BLOCKS.registerBlock("ruby_slab", SlabBlock::new,
            BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops());

    public static final DeferredBlock<FenceBlock> RUBY_FENCE = BLOCKS.registerBlock("ruby_fence", FenceBlock::new,
            BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops());

    /**
     * The ore has hardness 3 and the deepslate variant 4.5, which is 1.5 times as hard.
     */
    public static final DeferredBlock<Block> RUBY_ORE = BLOCKS.registerSimpleBlock("ruby_ore",
            BlockBehaviour.Properties.of().strength(3f).requiresCorrectToolForDrops());

    public static final DeferredBlock<Block> DEEPSLATE_RUBY_ORE = BLOCKS.registerSimpleBlock("deepslate_ruby_ore",
            BlockBehaviour.Properties.of().strength(4.5f).requiresCorrectToolForDrops());

    /**
     * Both netherite ore variants share a hardness and resistance of 30, far above the ruby ores.
     */
    public static final DeferredBlock<Block> NETHERITE_ORE = BLOCKS.registerSimpleBlock("netherite_ore",
            BlockBehaviour.Properties.of().strength(30f).requiresCorrectToolForDrops());

    public static final DeferredBlock<Block> DEEPSLATE_NETHERITE_ORE = BLOCKS.registerSimpleBlock("deepslate_netherite_ore",
            BlockBehaviour.Properties.of().strength(30f).requiresCorrectToolForDrops());

    public static final DeferredBlock<Block> Wishing_BLOCK = BLOCKS.registerSimpleBlock("wishing_block",
            BlockBehaviour.Properties.of().strength(1.5f));

    /**
     * Call this once from the mod constructor; without it none of these handles is ever filled.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
