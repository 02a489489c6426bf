/*
 * Defines the one ToolMaterial that the ruby tools and the hammer in ModItems share, pairing the
 * stats below with two ModTags tags.
 */
package com.example.adventurer.item;

import com.example.adventurer.utils.ModTags;

import net.minecraft.world.item.ToolMaterial;

public class ModToolMaterial {
    public static final ToolMaterial RUBY_MATERIAL = new ToolMaterial(
            ModTags.INCORRECT_FOR_RUBY_TOOL // 无法正确挖掘的方块标签
            , 1249 // 耐久度
            , 9f   // 挖掘速度
            , 4f   // 攻击加成
            , 27   // 附魔值
            , ModTags.GEMS_RUBY // 修复材料的标签
    );
}
