/*
 * Pickaxe-style item plus a static helper. The helper lists the square of block positions to break
 * around a mined block, laid flat across the axis the player faces.
 */
package com.example.adventurer.item.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class HammerItem extends Item {
    // 锤子按镐子的规则采集方块
    public HammerItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        // pickaxe(...) adds the tool material, damage and speed to the properties before Item is
        // built.
        super(properties.pickaxe(material, attackDamage, attackSpeed));
    }

    // 以初始方块为中心，在玩家所看方向的平面上取 (2*range+1)×(2*range+1) 个方块
    public static List<BlockPos> getBlocksToBeDestroyed(int range, BlockPos initialBlockPos, ServerPlayer player) {
        List<BlockPos> positions = new ArrayList<>();
        // The facing axis picks the plane: looking up or down gives the horizontal x-z plane.
        Direction.Axis axis = player.getNearestViewDirection().getAxis();
        // A range of 1 gives 3×3=9 positions including the initial block, a range of 0 gives only
        // that block, and a negative range gives an empty list.
        for (int i = -range; i <= range; i++) {
            for (int j = -range; j <= range; j++) {
                positions.add(switch (axis) {
                    case Y -> initialBlockPos.offset(i, 0, j);
                    case Z -> initialBlockPos.offset(i, j, 0);
                    case X -> initialBlockPos.offset(0, i, j);
                });
            }
        }
        return positions;
    }
}
