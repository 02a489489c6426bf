// Stand-in for ItemModelResolver.
package net.minecraft.client.renderer.item;

public class ItemModelResolver {
}
