/*
 * Registers what the gem-man mobs and the thrown emerald need: model layers, renderers, attribute
 * sets and ground spawn rules. Each model class supplies its layer location and a body-layer
 * factory, and each renderer is bound by its constructor. The entity types come from ModEntities
 * holders, which are resolved when each event fires.
 */
package com.example.adventurer.event;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.client.BlueManModel;
import com.example.adventurer.entity.client.GreenManModel;
import com.example.adventurer.entity.client.RedManModel;
import com.example.adventurer.entity.client.ThrowableEmeraldModel;
import com.example.adventurer.entity.custom.BlueManEntity;
import com.example.adventurer.entity.custom.GreenManEntity;
import com.example.adventurer.entity.custom.RedManEntity;
import com.example.adventurer.entity.renderer.BlueManRenderer;
import com.example.adventurer.entity.renderer.GreenManRenderer;
import com.example.adventurer.entity.renderer.RedManRenderer;
import com.example.adventurer.entity.renderer.ThrowableEmeraldRenderer;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "adventurer")
public class ModLayerDefinitionEvents {

    // 渲染模型设定注册

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each layer location is paired with the static factory that builds its mesh; the thrown
        // emerald gets a layer here just like the three mobs.
        event.registerLayerDefinition(BlueManModel.LAYER_LOCATION, BlueManModel::createBodyLayer);
        event.registerLayerDefinition(RedManModel.LAYER_LOCATION, RedManModel::createBodyLayer);
        event.registerLayerDefinition(GreenManModel.LAYER_LOCATION, GreenManModel::createBodyLayer);
        event.registerLayerDefinition(ThrowableEmeraldModel.LAYER_LOCATION, ThrowableEmeraldModel::createBodyLayer);
    }

    // 实体渲染器注册

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The ModEntities holders are resolved with get() inside the handler, so each entity type
        // must already be registered when this event fires.
        event.registerEntityRenderer(ModEntities.BLUE_MAN.get(), BlueManRenderer::new);
        event.registerEntityRenderer(ModEntities.RED_MAN.get(), RedManRenderer::new);
        event.registerEntityRenderer(ModEntities.GREEN_MAN.get(), GreenManRenderer::new);
        event.registerEntityRenderer(ModEntities.THROWABLE_EMERALD.get(), ThrowableEmeraldRenderer::new);
    }

    // 实体属性注册

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Attribute sets are given to the three mobs only; the thrown emerald gets none here. A
        // living entity type cannot be created without one.
        event.put(ModEntities.BLUE_MAN.get(), BlueManEntity.createAttributes().build());
        event.put(ModEntities.RED_MAN.get(), RedManEntity.createAttributes().build());
        event.put(ModEntities.GREEN_MAN.get(), GreenManEntity.createAttributes().build());
    }

    // 实体生成规则注册

    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Both rules need a ground spot measured on the heightmap that ignores leaves. REPLACE
        // throws away any placement check registered earlier for the type and uses the entity's
        // own check method instead.
        event.register(ModEntities.BLUE_MAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                BlueManEntity::checkBlueManSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // GREEN_MAN gets no spawn placement in this handler.
        event.register(ModEntities.RED_MAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                RedManEntity::checkRedManSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
