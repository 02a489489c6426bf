/*
 * Registers three creative-mode tabs in the "adventurer" namespace: building blocks, materials
 * with food and spawn eggs, and weapons, tools and armor. The register runs each tab's builder
 * lambda only when the creative tab registry is filled. Each tab's display lambda hands ModItems
 * entries to the output in the listed order. Icon suppliers and display lambdas dereference
 * ModItems holders, so those items must already be registered when a tab is drawn. Nothing is
 * created until modRegister attaches the register to the mod event bus.
 */
package com.example.adventurer.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static holders; each returned Supplier yields the registered tab once registration
 * has run, and calling get() before then fails.
 */
public class ModCreativeModeTabs {

    /** Define the DeferredRegister for creative mode tabs.
     * 用于动态注册到minecraft.core.registries.CreativeModeTab的注册表中
     * 会传入当前模组的id给后续注册的选项卡添加命名空间
      * */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS_DEFERRED_REGISTER =
                DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "adventurer");

    /** Registering the main tab for block items.
     * 当前Minecraft.CreativeModeTabs物品栏选项卡上注册添加物品
     * Supplier是延迟初始化的关键：注册阶段（MOD加载早期）：只是将“如何创建CreativeModeTab的逻辑”（即这个 Supplier）登记到注册表中，但不会立即执行。
      * 进入游玩阶段：当需要使用CreativeModeTab物品栏选项卡时，调用 .get() 方法，Supplier 才会被执行，此时才真正创建对象
     * */
    public static final Supplier<CreativeModeTab> ADVENTURER_BLOCK_TAB =
            CREATIVE_MODE_TABS_DEFERRED_REGISTER.register("adventurer_block_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.adventurer.adventurer_block_tab"))
                    .icon(() -> new ItemStack(ModItems.RUBY_BLOCK.get()))
                    .displayItems((parameters, output) -> {
                        //已经在ModItems类中注册了的物品，这次将其添加到选项卡上
                        output.accept(ModItems.RUBY_BLOCK);
                        // Entries appear in the tab in the order accept is called, so reordering
                        // these lines reorders the tab.
                        output.accept(ModItems.RUBY_STAIR);
                        output.accept(ModItems.RUBY_SLAB);
                        output.accept(ModItems.RUBY_FENCE);
                        output.accept(ModItems.RUBY_ORE);
                        output.accept(ModItems.DEEPSLATE_RUBY_ORE);
                        // Each argument is a DeferredItem passed as an ItemLike, resolved here
                        // when the tab is displayed, not when this class loads.
                        output.accept(ModItems.NETHERITE_ORE);
                        output.accept(ModItems.DEEPSLATE_NETHERITE_ORE);
                        output.accept(ModItems.WISHING_BLOCK);
                    })
                    .build());

    /** Registering the second tab for other items.
     * 添加其他资源的选项卡
     * */
    public static final Supplier<CreativeModeTab> ADVENTURER_ITEM_TAB =
            CREATIVE_MODE_TABS_DEFERRED_REGISTER.register("adventurer_block_tab2", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.adventurer.adventurer"))
                    .icon(() -> new ItemStack(ModItems.RUBY.get()))
                    .displayItems((p, output) -> {
                        // As in the block tab, only holders already registered in ModItems can be
                        // accepted; an unbound holder fails when the tab contents are built.
                        output.accept(ModItems.RUBY);
                        output.accept(ModItems.RUBY_FRAGMENTS);
                        output.accept(ModItems.COMPRESSED_CRACKER);
                        output.accept(ModItems.BLUE_MAN_SPAWN_EGG);
                        output.accept(ModItems.RED_MAN_SPAWN_EGG);
                        output.accept(ModItems.GREEN_MAN_SPAWN_EGG);
                    } )
                    .build());

    /**
     * Registered under "adventurer_block_tab3" even though the field and title key describe combat
     * gear; the string, not the field name, is the tab's id, so changing it gives the tab a new
     * id.
     */
    public static final Supplier<CreativeModeTab> ADVENTURER_COMBAT_AND_TOOL_TAB = CREATIVE_MODE_TABS_DEFERRED_REGISTER.register(
            "adventurer_block_tab3", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.adventurer.adventurer_combat_and_tool"))
                    .icon(() -> new ItemStack(ModItems.RUBY_SWORD.get()))
                    .displayItems((p, output) -> {
                        output.accept(ModItems.RUBY_SWORD);
                        output.accept(ModItems.RUBY_AXE);
                        output.accept(ModItems.RUBY_PICKAXE);
                        output.accept(ModItems.RUBY_SHOVEL);
                        output.accept(ModItems.RUBY_HOE);
                        output.accept(ModItems.RUBY_HELMET);
                        output.accept(ModItems.RUBY_CHESTPLATE);
                        output.accept(ModItems.RUBY_LEGGINGS);
                        output.accept(ModItems.RUBY_BOOTS);
                        output.accept(ModItems.RUBY_WOLF_ARMOR);
                        output.accept(ModItems.RUBY_HORSE_ARMOR);
                        output.accept(ModItems.ADVENTURER_HAMMER);
                        output.accept(ModItems.TRANSMUTATION_CRYSTAL);
                        output.accept(ModItems.THROWABLE_EMERALD_ITEM);
                    })
                    .build()
    );

    // 将选项卡的注册器注册到传入的事件总线上
    public static void modRegister(IEventBus eventBus) {
        // Must run while the mod is being constructed, before the registry events fire; otherwise
        // no tab is registered and the three Suppliers cannot be resolved.
        CREATIVE_MODE_TABS_DEFERRED_REGISTER.register(eventBus);
    }
}
