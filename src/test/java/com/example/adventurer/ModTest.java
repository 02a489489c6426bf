/*
 * Sets up what every test shares: LOADER is static, so the mod loads once when ModTest is first
 * used, while level and damage are per test instance, and damage reads level, so it must stay
 * declared after it. The helpers create players, mobs and dropped items, place them at y 0 and add
 * them to that level, returning them typed.
 */
package com.example.adventurer;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModLoader;

// The mod as the loader joins it, and a fresh level for each test.
abstract class ModTest {
	static final ModLoader LOADER = ModLoader.load();
	final ServerLevel level = new ServerLevel();
	final DamageSources damage = level.damageSources();

	<T extends Entity> T add(T entity, double x, double y, double z) {
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		return add(type.create(level, null), x, 0, z);
	}

	ServerPlayer player(double x, double z) {
		return add(new ServerPlayer(level), x, 0, z);
	}

	ItemEntity drop(Item item, double x) {
		return add(new ItemEntity(level, 0, 0, 0, new ItemStack(item)), x, 0, 0);
	}

	void tick(int times) {
		for (int i = 0; i < times; i++) level.tick();
	}
}
