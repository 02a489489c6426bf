// Stand-in for Attributes.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> ARMOR = of(0);
	public static final Holder<Attribute> ARMOR_TOUGHNESS = of(0);
	public static final Holder<Attribute> ATTACK_DAMAGE = of(2);
	public static final Holder<Attribute> ATTACK_SPEED = of(4);
	public static final Holder<Attribute> FOLLOW_RANGE = of(32);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = of(0);
	public static final Holder<Attribute> MAX_HEALTH = of(20);
	public static final Holder<Attribute> MOVEMENT_SPEED = of(0.7);
	public static final Holder<Attribute> SCALE = of(1);
	/**
	 * No min or max clamp, which the game's ranged attributes apply.
	 */
	private static Holder<Attribute> of(double defaultValue) { return Holder.direct(new Attribute(defaultValue)); }
}
