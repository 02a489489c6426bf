package com.example.adventurer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.ModLoader;

// The mod as the loader joins it, and a fresh level for each test.
abstract class ModTest {
    static final ModLoader LOADER = ModLoader.load();
    final ServerLevel level = new ServerLevel();

    <T extends Entity> T add(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    ServerPlayer player(double x, double y, double z) {
        return add(new ServerPlayer(level), x, y, z);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }
}
