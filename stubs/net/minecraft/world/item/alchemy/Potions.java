// Stand-in for Potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public class Potions {
    public static final Holder<Potion> AWKWARD = Holder.direct(new Potion("awkward"));
}
