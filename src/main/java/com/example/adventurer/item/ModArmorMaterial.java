/*
 * Two armour materials for the ruby armour tiers. Each sets a durability multiplier, defence per
 * piece, enchantability, equip sound, toughness, knockback resistance, repair tag and equipment
 * asset key.
 */
package com.example.adventurer.item;

import com.example.adventurer.utils.ModTags;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class ModArmorMaterial {
    /**
     * Durability 33 is multiplied per piece, for example 33*11=363 for the helmet. A full set
     * gives 3+8+6+3=20 armour, and BODY is the value for animal body armour.
     */
    public static final ArmorMaterial RUBY_ARMOR_MATERIAL = new ArmorMaterial(
            33 // 耐久度
            , Map.of(ArmorType.HELMET, 3, ArmorType.CHESTPLATE, 8, ArmorType.LEGGINGS, 6, ArmorType.BOOTS, 3, ArmorType.BODY, 11) // 护甲值
            , 10 // 附魔值
            , SoundEvents.ARMOR_EQUIP_DIAMOND
            , 2f // 盔甲韧性
            , 0f // 击退抗性
            , ModTags.GEMS_RUBY // 修复材料的标签
            , ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.fromNamespaceAndPath("adventurer", "ruby"))
    );

    /**
     * The higher tier: a full set gives 4+9+7+4=24 armour and the helmet gets 37*11=407
     * durability, plus 0.1 knockback resistance; it repairs with the same ruby tag.
     */
    public static final ArmorMaterial RUBY_PLUS_ARMOR_MATERIAL = new ArmorMaterial(
            37
            , Map.of(ArmorType.HELMET, 4, ArmorType.CHESTPLATE, 9, ArmorType.LEGGINGS, 7, ArmorType.BOOTS, 4, ArmorType.BODY, 13)
            , 15
            , SoundEvents.ARMOR_EQUIP_DIAMOND
            , 3f
            , 0.1f
            , ModTags.GEMS_RUBY
            , ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.fromNamespaceAndPath("adventurer", "ruby_plus"))
    );
}
