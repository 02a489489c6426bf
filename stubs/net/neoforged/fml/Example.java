// The stand-in host's start: loads the mod through the loader and prints what the game now holds.
package net.neoforged.fml;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class Example {
    public static void main(String[] args) {
        ModLoader loader = ModLoader.load();
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) {
            System.out.println(registry.key().location().getPath() + ": "
                    + registry.keySet().stream().filter(id -> id.getNamespace().equals(loader.modId)).map(ResourceLocation::getPath).toList());
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
            System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\": " + tab.getDisplayItems());
        }
        loader.brewing.mixes().forEach(mix -> System.out.println("brewing " + mix.from().value().name() + " + "
                + BuiltInRegistries.ITEM.getKey(mix.ingredient()) + " -> " + mix.to().value().name()));
        loader.renderers.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type)
                + " -> " + renderer.getClass().getSimpleName()));
    }
}
