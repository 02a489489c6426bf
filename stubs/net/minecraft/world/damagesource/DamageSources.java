// Stand-in for DamageSources.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource magic() { return new DamageSource("magic", "magic", null); }
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob_attack", "mob", mob); }
	public DamageSource playerAttack(Player player) { return new DamageSource("player_attack", "player", player); }
	/**
	 * Drops the projectile, while the real source records both entities.
	 */
	public DamageSource thrown(Entity projectile, Entity thrower) { return new DamageSource("thrown", "thrown", thrower); }
}
