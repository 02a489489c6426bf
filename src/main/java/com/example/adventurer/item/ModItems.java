/*
 * Declares every item of the mod through one DeferredRegister in the "adventurer" namespace: plain
 * materials, a food that grants regeneration, block items, ruby tools and armor, horse and wolf
 * armor with green tooltip lines, and spawn eggs. Each field stores a factory that the register
 * calls with Item.Properties when the item registry is filled, and each field is a DeferredItem
 * holder that ModCreativeModeTabs and other code resolve later. Factories that call get() on
 * ModBlocks or ModEntities holders need those entries registered by the time items are.
 * modRegister must attach ITEMS to the mod event bus before any holder is used.
 */
package com.example.adventurer.item;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.item.custom.HammerItem;
import com.example.adventurer.item.custom.ThrowableEmeraldItem;
import com.example.adventurer.item.custom.TransmutationCrystal;
import com.example.adventurer.utils.Colors;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Static holders only; reading a holder's value before item registration completes throws, so
 * touch them only from code that runs after registry setup.
 */
public class ModItems {

    //  在 NeoForge 中，物品、方块、实体等需要注册后才能被游戏使用，也才能出现在创造模式物品栏里。
    //  unregistered的无法被游戏引擎认识！
    //  所以，NeoForge 提供了一个动态注册的机制 DeferredRegister

    //预定义主注册器，动态注册到 BuiltInRegistries.ITEM 注册表中
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("adventurer");


    //--------------------------------------------YOUR ITEM--------------------------------------------
    //创建并注册一个物品 ruby，并返回一个物品对象给CreativeModeTabs使用
    public static final DeferredItem<Item> RUBY = ITEMS.registerItem(
            "ruby" //这是物品的内部名称（ID的一部分），最终完整的物品id将是 adventurer:ruby
            , Item::new //创建该物品的构造方式
    );

    // "ruby_fragments"直接使用Item本身作为物品类
    public static final DeferredItem<Item> RUBY_FRAGMENTS = ITEMS.registerItem(
            "ruby_fragments" , Item::new);

    //-----------------------------------------------------------------------------------------------------

    public static final DeferredItem<Item> COMPRESSED_CRACKER = ModItems.ITEMS.registerItem(
            "compressed_cracker"
            , (props) -> new Item(props.food(ModFoodProperties.COMPRESSED_CRACKER,
                        Consumable.builder()
                .consumeSeconds(1.0f)
                    .onConsume(new ConsumeEffect() {
                        // The anonymous ConsumeEffect is handed to the consumable builder, and
                        // apply runs on the eating entity once the 1.0 second (20 tick) eating
                        // time finishes.
                        @Override
                        public Type<? extends ConsumeEffect> getType() {
                            return null;
                        }
                        public boolean apply(Level level, ItemStack stack, LivingEntity entity) {
                            // 给食用后的实体4秒生命恢复（80 tick），等级1
                            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 4*20, 0));
                            return true; // 返回true表示效果应用成功
                        }
                    })
                .build())));

    /**
     * registerSimpleBlockItem builds a plain BlockItem with default properties for the given block
     * holder under the same path; the block is resolved when this item's factory runs.
     */
    public static final DeferredItem<BlockItem> RUBY_BLOCK =  ITEMS.registerSimpleBlockItem(
            "ruby_block"
            , ModBlocks.RUBY_BLOCK);

    public static final DeferredItem<BlockItem> RUBY_STAIR =  ITEMS.registerSimpleBlockItem(
            "ruby_stair"
            , ModBlocks.RUBY_STAIR);

    public static final DeferredItem<BlockItem> RUBY_FENCE =  ITEMS.registerSimpleBlockItem(
            "ruby_fence"
            , ModBlocks.RUBY_FENCE);

    public static final DeferredItem<BlockItem> RUBY_SLAB =  ITEMS.registerSimpleBlockItem(
            "ruby_slab"
            , ModBlocks.RUBY_SLAB);

    public static final DeferredItem<BlockItem> RUBY_ORE =  ITEMS.registerSimpleBlockItem(
            "ruby_ore"
            , ModBlocks.RUBY_ORE);
    public static final DeferredItem<BlockItem> DEEPSLATE_RUBY_ORE =  ITEMS.registerSimpleBlockItem(
            "deepslate_ruby_ore"
            , ModBlocks.DEEPSLATE_RUBY_ORE);

    /**
     * This is the mod's own block from ModBlocks, registered as adventurer:netherite_ore, separate
     * from vanilla ids.
     */
    public static final DeferredItem<BlockItem> NETHERITE_ORE =  ITEMS.registerSimpleBlockItem(
            "netherite_ore"
            , ModBlocks.NETHERITE_ORE);
    public static final DeferredItem<BlockItem> DEEPSLATE_NETHERITE_ORE =  ITEMS.registerSimpleBlockItem(
            "deepslate_netherite_ore"
            , ModBlocks.DEEPSLATE_NETHERITE_ORE);

    /**
     * This three-argument registerItem takes a properties supplier; useBlockDescriptionPrefix
     * makes the item's description id the block's translation key, which getName below translates.
     * The factory calls ModBlocks.Wishing_BLOCK.get(), so the block must be registered before this
     * item is created.
     */
    public static final DeferredItem<BlockItem> WISHING_BLOCK = ITEMS.registerItem(
            "wishing_block"
            , p -> new BlockItem(ModBlocks.Wishing_BLOCK.get(), p) {
                //为物品创建额外描述，显示在注册的物品上
                @Override
                public void appendHoverText(ItemStack stack
                        , TooltipContext context
                        , TooltipDisplay display
                        , Consumer<Component> tooltip
                        , TooltipFlag flag) {
                    // The custom line is added before super, so it sits above any lines the base
                    // BlockItem adds.
                    tooltip.accept(Component.translatable("block.adventurer.wishing_block.tooltip"));
                    super.appendHoverText(stack, context, display, tooltip, flag);
                }

                // 物品名称
                @Override
                public Component getName(ItemStack stack) {
                    // Keeps the translated description id as the name but sets an integer RGB
                    // color on its style, so the name renders in that color instead of the
                    // default.
                    return Component.translatable(this.getDescriptionId())
                            .withStyle(Style.EMPTY.withColor(11321795));
                }
            }
            , () ->
                new Item.Properties()
                .useBlockDescriptionPrefix());

    //-----TOOLS----------------------------------------------------------------------------------------------

    public static final DeferredItem<Item> RUBY_SWORD = ITEMS.registerItem(
            "ruby_sword"
            , props -> new Item(props.sword(ModToolMaterial.RUBY_MATERIAL, 3F, -2.5f)));

    /**
     * Damage arguments are added to RUBY_MATERIAL's bonus of 4, and speed is a modifier on the
     * player's base of 4. So the sword above gets 3+4=7 extra damage and 4-2.5=1.5 attacks per
     * second, and this axe gets 5+4=9 and 4-3.1=0.9.
     */
    public static final DeferredItem<Item> RUBY_AXE = ITEMS.registerItem("ruby_axe"
            , props -> new AxeItem(ModToolMaterial.RUBY_MATERIAL, 5F, -3.1f, props));

    /**
     * Pickaxe: 1+4=5 extra damage and 4-2.8=1.2 attacks per second; the material's tag of blocks
     * it cannot mine properly applies to every tool built from RUBY_MATERIAL.
     */
    public static final DeferredItem<Item> RUBY_PICKAXE = ITEMS.registerItem("ruby_pickaxe"
            , props -> new Item(props.pickaxe(ModToolMaterial.RUBY_MATERIAL, 1F, -2.8f)));

    /**
     * Shovel: 1+4=5 extra damage and 4-3=1.0 attack per second.
     */
    public static final DeferredItem<Item> RUBY_SHOVEL = ITEMS.registerItem("ruby_shovel"
            , props -> new Item(props.shovel(ModToolMaterial.RUBY_MATERIAL, 1.0f, -3f)));

    /**
     * The hoe's -4 cancels the material's +4, leaving no extra damage, and a speed modifier of 0
     * keeps the base 4 attacks per second.
     */
    public static final DeferredItem<Item> RUBY_HOE = ITEMS.registerItem("ruby_hoe"
            , props -> new HoeItem(ModToolMaterial.RUBY_MATERIAL, -4f, 0f, props));

    /**
     * The holder is typed as HammerItem, so callers can use that class's own members without a
     * cast.
     */
    public static final DeferredItem<HammerItem> ADVENTURER_HAMMER = ITEMS.registerItem("adventurer_hammer"
            , props -> new HammerItem(ModToolMaterial.RUBY_MATERIAL, 4.5f, -3.2f,props));

    /**
     * durability(100) lets a crystal take 100 points of damage before it breaks, and it also
     * limits the stack size to 1.
     */
    public static final DeferredItem<Item> TRANSMUTATION_CRYSTAL = ITEMS.registerItem("transmutation_crystal"
            , props -> new TransmutationCrystal(props.durability(100)));

    /**
     * The constructor reference passes the registry's Item.Properties to ThrowableEmeraldItem
     * unchanged, with no extra settings here.
     */
    public static final DeferredItem<Item> THROWABLE_EMERALD_ITEM = ITEMS.registerItem("throwable_emerald_item"
            , ThrowableEmeraldItem::new);

    //-----ARMOR----------------------------------------------------------------------------------------------

    public static final DeferredItem<Item> RUBY_HELMET = ITEMS.registerItem("ruby_helmet"
            , props -> new Item(props.humanoidArmor(ModArmorMaterial.RUBY_ARMOR_MATERIAL, ArmorType.HELMET)));

    /**
     * humanoidArmor derives the equipment slot and protection from the material and the ArmorType,
     * so each piece only names its slot.
     */
    public static final DeferredItem<Item> RUBY_CHESTPLATE = ITEMS.registerItem("ruby_chestplate"
            , props -> new Item(props.humanoidArmor(ModArmorMaterial.RUBY_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));

    public static final DeferredItem<Item> RUBY_LEGGINGS = ITEMS.registerItem("ruby_leggings"
            , props -> new Item(props.humanoidArmor(ModArmorMaterial.RUBY_ARMOR_MATERIAL, ArmorType.LEGGINGS)));

    public static final DeferredItem<Item> RUBY_BOOTS = ITEMS.registerItem("ruby_boots"
            , props -> new Item(props.humanoidArmor(ModArmorMaterial.RUBY_ARMOR_MATERIAL, ArmorType.BOOTS)));

    /**
     * The plus set repeats the four slots with RUBY_PLUS_ARMOR_MATERIAL; none of these four items
     * is listed in any tab in ModCreativeModeTabs.
     */
    public static final DeferredItem<Item> RUBY_PLUS_HELMET = ITEMS.registerItem("ruby_plus_helmet"
            , props -> new Item(props.humanoidArmor(ModArmorMaterial.RUBY_PLUS_ARMOR_MATERIAL, ArmorType.HELMET)));

    public static final DeferredItem<Item> RUBY_PLUS_CHESTPLATE = ITEMS.registerItem("ruby_plus_chestplate"
            , props -> new Item(props.humanoidArmor(ModArmorMaterial.RUBY_PLUS_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));

    public static final DeferredItem<Item> RUBY_PLUS_LEGGINGS = ITEMS.registerItem("ruby_plus_leggings"
            , props -> new Item(props.humanoidArmor(ModArmorMaterial.RUBY_PLUS_ARMOR_MATERIAL, ArmorType.LEGGINGS)));

    public static final DeferredItem<Item> RUBY_PLUS_BOOTS = ITEMS.registerItem("ruby_plus_boots"
            , props -> new Item(props.humanoidArmor(ModArmorMaterial.RUBY_PLUS_ARMOR_MATERIAL, ArmorType.BOOTS)));

    /**
     * horseArmor and wolfArmor turn the ruby material into body armor for horses and wolves; both
     * subclasses below only change the tooltip.
     */
    public static final DeferredItem<Item> RUBY_HORSE_ARMOR = ITEMS.registerItem("ruby_horse_armor"
            , props -> new Item(props.horseArmor(ModArmorMaterial.RUBY_ARMOR_MATERIAL)) {
                @Override
                public void appendHoverText(ItemStack stack
                        , TooltipContext context, TooltipDisplay display
                        , Consumer<Component> tooltip
                        , TooltipFlag tooltipFlag) {
                    // Builds a single tooltip line from a "+ " literal followed by the translated
                    // text, both colored with Colors.GREEN's RGB value.
                    tooltip.accept(Component.literal("+ ").withColor(Colors.GREEN.getRgb())
                            .append(Component.translatable("item.adventurer.ruby_horse_armor.tooltip")
                            .withColor(Colors.GREEN.getRgb())));
                    // Called after the custom line, so the base tooltip lines follow it.
                    super.appendHoverText(stack, context, display, tooltip, tooltipFlag);
                }
            });

    public static final DeferredItem<Item> RUBY_WOLF_ARMOR = ITEMS.registerItem("ruby_wolf_armor"
            , props -> new Item(props.wolfArmor(ModArmorMaterial.RUBY_ARMOR_MATERIAL)) {
                @Override
                public void appendHoverText(ItemStack stack
                        , TooltipContext context
                        , TooltipDisplay display
                        , Consumer<Component> tooltip
                        , TooltipFlag tooltipFlag) {
                    // Same layout as the horse armor line, with the wolf armor's own translation
                    // key.
                    tooltip.accept(Component.literal("+ ").withColor(Colors.GREEN.getRgb())
                            .append(Component.translatable("item.adventurer.ruby_wolf_armor.tooltip")
                                    .withColor(Colors.GREEN.getRgb())));
                    super.appendHoverText(stack, context, display, tooltip, tooltipFlag);
                }
            });

    //-----SPAWN_EGGS----------------------------------------------------------------------------------------------

    public static final DeferredItem<SpawnEggItem> BLUE_MAN_SPAWN_EGG = ITEMS.registerItem("blue_man_spawn_egg"
            , props -> new SpawnEggItem(props.spawnEgg(ModEntities.BLUE_MAN.get())));

    /**
     * spawnEgg needs the resolved EntityType, so ModEntities.RED_MAN.get() runs inside the
     * factory, and that entity type must be registered before this item is created.
     */
    public static final DeferredItem<SpawnEggItem> RED_MAN_SPAWN_EGG = ITEMS.registerItem("red_man_spawn_egg"
            , props -> new SpawnEggItem(props.spawnEgg(ModEntities.RED_MAN.get()) ));

    public static final DeferredItem<SpawnEggItem> GREEN_MAN_SPAWN_EGG = ITEMS.registerItem("green_man_spawn_egg"
            , props -> new SpawnEggItem(props.spawnEgg(ModEntities.GREEN_MAN.get())));

//-------------------------------------------------------------------------------------------------------

    // 传入一个IEventBus，将物品注册器挂到总线上
    public static void modRegister(IEventBus bus) {
        // Call this from the mod constructor with the mod event bus; until then none of the
        // factories above runs.
        ITEMS.register(bus);  //注册到总线
    }
}
