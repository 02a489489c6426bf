/*
 * Declares the mod's entity types in a deferred register under the "adventurer" namespace: three
 * creature-category humanoid mobs and one small thrown projectile. Each type has its own resource
 * key whose path matches its register name, and the builder's build call receives that key. The
 * suppliers run only after register has attached the deferred register to the event bus, so the
 * holders must not be read before registration has happened.
 */
package com.example.adventurer.entity;

import com.example.adventurer.entity.custom.BlueManEntity;
import com.example.adventurer.entity.custom.GreenManEntity;
import com.example.adventurer.entity.custom.RedManEntity;
import com.example.adventurer.entity.custom.ThrowableEmerald;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * Every holder below is added to this register; nothing reaches the game's entity registry
     * until register is called.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE =
            DeferredRegister.create(Registries.ENTITY_TYPE, "adventurer");

    /**
     * Keys are built by hand with the same namespace and path as the register names, so each
     * builder is given the identity its entry is registered under.
     */
    public static final ResourceKey<EntityType<?>> BLUE_MAN_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("adventurer", "blue_man")
    );
    public static final ResourceKey<EntityType<?>> RED_MAN_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("adventurer", "red_man")
    );
    public static final ResourceKey<EntityType<?>> GREEN_MAN_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("adventurer", "green_man")
    );

    public static final DeferredHolder<EntityType<?>, EntityType<BlueManEntity>> BLUE_MAN =
        ENTITY_TYPE.register("blue_man", () -> EntityType.Builder.of(BlueManEntity::new, MobCategory.CREATURE)
                .sized(0.5f, 1.5f)
                .build(BLUE_MAN_KEY));

    public static final DeferredHolder<EntityType<?>, EntityType<RedManEntity>> RED_MAN =
        ENTITY_TYPE.register("red_man", () -> EntityType.Builder.of(RedManEntity::new, MobCategory.CREATURE)
                .sized(0.5f, 1.5f)
                .build(RED_MAN_KEY));

    public static final DeferredHolder<EntityType<?>, EntityType<GreenManEntity>> GREEN_MAN =
        ENTITY_TYPE.register("green_man", () -> EntityType.Builder.of(GreenManEntity::new, MobCategory.CREATURE)
                .sized(0.6f, 1.95f)
                .build(GREEN_MAN_KEY));

    public static final ResourceKey<EntityType<?>> THROWABLE_EMERALD_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("adventurer", "throwable_emerald")
    );

    /**
     * A MISC-category projectile with no loot table and a 0.25-block box, tracked by clients
     * within 4 chunks and sent position updates every 10 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ThrowableEmerald>> THROWABLE_EMERALD =  ENTITY_TYPE.register("throwable_emerald",
            () -> EntityType.Builder.<ThrowableEmerald>of(ThrowableEmerald::new, MobCategory.MISC)
                    .noLootTable()
                    .sized(0.25f, 0.25f)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build(THROWABLE_EMERALD_KEY)
    );

    /**
     * Hooks the deferred register onto the given event bus so the entity-type suppliers above run
     * when the registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPE.register(eventBus);
    }
}
