/*
 * Builds keys that name block and item tags, and classifies damage message ids as magic-like.
 */
package com.example.adventurer.utils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {


    /**
     * Block tags use the adventurer namespace, for example adventurer:needs_ruby_tool.
     */
    public static final TagKey<Block> NEEDS_RUBY_TOOL=TagKey.create(BuiltInRegistries.BLOCK.key(),
            ResourceLocation.fromNamespaceAndPath("adventurer", "needs_ruby_tool"));

    public static final TagKey<Block> INCORRECT_FOR_RUBY_TOOL = TagKey.create(BuiltInRegistries.BLOCK.key(),
            ResourceLocation.fromNamespaceAndPath("adventurer", "incorrect_for_ruby_tool"));





    public static final TagKey<Item> RUBY_ORES = bind("ruby_ores");
    public static final TagKey<Item> GEMS_RUBY = bind("gems_ruby");//宝石类物品

    public static final TagKey<Item> RUBY_ARMOR = bind("ruby_armor");//盔甲

    public static final TagKey<Item> MELEE_WEAPONS = bind("melee_weapons");//近战武器



    public static final TagKey<Item> BLUE_MAN_LOVED = bind("blue_man_loved");//蓝人喜爱物品
    public static final TagKey<Item> RED_MAN_LOVED = bind("red_man_loved");//红人喜爱物品
    public static final TagKey<Item> GREEN_MAN_LOVED = bind("green_man_loved");//绿人喜爱物品


    /**
     * Item tags get the default namespace rather than adventurer, so bind("ruby_ores") yields the
     * key minecraft:ruby_ores.
     */
    private static TagKey<Item> bind(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
    }



    /**
     * Returns true only for an exact, case-sensitive match with one of these six ids; msgId must
     * not be null, because equals is called on it.
     */
    public static boolean isMagicDamage(String msgId){
        return msgId.equals("magic")
                || msgId.equals("indirectMagic")
                ||msgId.equals("sonic_boom")
                ||msgId.equals("thorns")
                ||msgId.equals("dragonBreath")
                ||msgId.equals("wither");
    }

}
