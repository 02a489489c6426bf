/*
 * Tests the mod's items and effects in a test level: the compressed cracker's food and
 * regeneration, ruby tools and their repair item, ruby wolf and horse armor and their tooltips,
 * the thrown emerald, the hammer's square mining and sweeping hit, the frenzy and magic resistance
 * effects, the full ruby armor set and the brewing recipes. The tests use the ModTest helpers,
 * tick the level to let goals, projectiles and effects run, and read back the particles and sounds
 * that the level records. meleeGoal reports which melee goal class a mob holds at that moment.
 */
package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.effect.*;
import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.custom.RedManEntity;
import com.example.adventurer.entity.custom.ThrowableEmerald;
import com.example.adventurer.entity.goal.FastAttackGoal;
import com.example.adventurer.item.*;
import com.example.adventurer.sounds.ModSounds;
import com.example.adventurer.utils.Colors;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import org.junit.jupiter.api.Test;

class ItemTest extends ModTest {
	@Test
	void eatingTheCompressedCrackerFeedsAndRegenerates() {
		ServerPlayer player = player(0, 0);
		player.getFoodData().setFoodLevel(4);
		ItemStack cracker = new ItemStack(ModItems.COMPRESSED_CRACKER);
		// The consumable component is run directly, with no item use over time: food 4 becomes 12,
		// so the cracker restores 8, and regeneration lasts 80 ticks.
		cracker.get(DataComponents.CONSUMABLE).onConsume(level, player, cracker);
		assertEquals(12, player.getFoodData().getFoodLevel());
		assertEquals(80, player.getEffect(MobEffects.REGENERATION).getDuration());
	}

	@Test
	void rubyToolsHarvestWhatTheirKindHarvestsAndAreRepairedWithRuby() {
		ItemStack pickaxe = new ItemStack(ModItems.RUBY_PICKAXE);
		// The ruby pickaxe is the right tool for ruby ore but not for dirt.
		assertTrue(pickaxe.getItem().isCorrectToolForDrops(pickaxe, ModBlocks.RUBY_ORE.get().defaultBlockState()));
		assertFalse(pickaxe.getItem().isCorrectToolForDrops(pickaxe, Blocks.DIRT.defaultBlockState()));
		// The ruby tool material's repair items must include ruby.
		assertTrue(new ItemStack(ModItems.RUBY).is(ModToolMaterial.RUBY_MATERIAL.repairItems()));
	}

	@Test
	void rubyWolfArmorStopsPhysicalHitsAndRubyArmorCutsMagic() {
		Zombie zombie = spawn(EntityType.ZOMBIE, 1, 0);
		Wolf wolf = spawn(EntityType.WOLF, 0, 0);
		wolf.setItemSlot(EquipmentSlot.BODY, new ItemStack(ModItems.RUBY_WOLF_ARMOR));
		// A 4-point zombie hit leaves the wolf at 20 health while the armor loses 8 durability and
		// gives off its item particles.
		wolf.hurt(damage.mobAttack(zombie), 4);
		assertEquals(20, wolf.getHealth());
		assertEquals(8, wolf.getBodyArmorItem().getDamageValue());
		assertTrue(level.particles.stream().anyMatch(p -> p instanceof ItemParticleOption item && item.item().is(ModItems.RUBY_WOLF_ARMOR)));
		// Clearing the invulnerability timer lets the magic hit land.
		wolf.invulnerableTime = 0;
		wolf.hurt(damage.magic(), 10);
		// The 10-point magic hit takes the wolf from 20 to 12 and the armor's damage from 8 to 11.
		assertEquals(12, wolf.getHealth());
		assertEquals(11, wolf.getBodyArmorItem().getDamageValue());

		Horse horse = spawn(EntityType.HORSE, 5, 0);
		horse.setItemSlot(EquipmentSlot.BODY, new ItemStack(ModItems.RUBY_HORSE_ARMOR));
		horse.hurt(damage.magic(), 10);
		horse.invulnerableTime = 0;
		horse.hurt(damage.mobAttack(zombie), 4);
		// A 10-point magic hit and then a 4-point zombie hit must together leave the horse at 8.
		assertEquals(8, horse.getHealth());

		for (Item armor : List.of(ModItems.RUBY_HORSE_ARMOR.get(), ModItems.RUBY_WOLF_ARMOR.get())) {
			List<Component> tooltip = new ArrayList<>();
			armor.appendHoverText(new ItemStack(armor), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, tooltip::add, TooltipFlag.NORMAL);
			// The first tooltip line must be "+ " followed by a word character, coloured
			// Colors.GREEN.
			assertTrue(tooltip.get(0).getString().matches("\\+ \\w.*"));
			assertEquals(Colors.GREEN.getRgb(), tooltip.get(0).getStyle().getColor());
		}
	}

	@Test
	void aThrownEmeraldHurtsWhatItHitsAndBreaks() {
		ServerPlayer player = player(0, 0);
		player.setYRot(-90); // facing east
		Zombie zombie = spawn(EntityType.ZOMBIE, 4, 0);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.THROWABLE_EMERALD_ITEM, 3));
		player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
		// Throwing uses one of the three emeralds.
		assertEquals(2, player.getMainHandItem().getCount());
		tick(5);
		// The zombie 4 blocks east takes 6 within 5 ticks, from 20 to 14.
		assertEquals(14, zombie.getHealth());
		// No emerald entity is left within 9 blocks of the zombie, and the break sound and item
		// particles were recorded.
		assertTrue(level.getEntitiesOfClass(ThrowableEmerald.class, zombie.getBoundingBox().inflate(9)).isEmpty());
		assertTrue(level.sounds.contains(ModSounds.GEM_BREAK.get()));
		assertTrue(level.particles.stream().anyMatch(p -> p instanceof ItemParticleOption item && item.item().is(ModItems.THROWABLE_EMERALD_ITEM)));
	}

	@Test
	void theHammerBreaksTheSquareFacingThePlayerThatItCanHarvest() {
		ServerPlayer player = player(0.5, -3); // looking south at a wall
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.ADVENTURER_HAMMER));
		for (int i = -1; i <= 1; i++) {
			for (int j = -1; j <= 1; j++) {
				// A 3 by 3 wall in the plane z = 0 for y 0 to 2, stone except dirt at its corner
				// (1, 2, 0), and a stone floor at y = -1 for x -1 to 1 and z 4 to 6.
				level.setBlock(new BlockPos(i, 1 + j, 0), (i == 1 && j == 1 ? Blocks.DIRT : Blocks.STONE).defaultBlockState(), 3);
				level.setBlock(new BlockPos(i, -1, 5 + j), Blocks.STONE.defaultBlockState(), 3);
			}
		}
		// Stone behind the wall's centre, at (0, 1, 1), must survive, so only the layer facing the
		// player is mined.
		level.setBlock(new BlockPos(0, 1, 1), Blocks.STONE.defaultBlockState(), 3);
		// Breaking the wall's centre while facing south clears the square around it.
		player.gameMode.destroyBlock(new BlockPos(0, 1, 0));
		player.setXRot(90); // looking down at a floor
		// Looking straight down, breaking the floor's centre at (0, -1, 5) clears the flat square
		// around it instead.
		player.gameMode.destroyBlock(new BlockPos(0, -1, 5));
		for (int i = -1; i <= 1; i++) {
			for (int j = -1; j <= 1; j++) {
				// Every wall cell ends as air except the dirt corner, which the hammer cannot
				// harvest.
				assertEquals(i == 1 && j == 1, !level.getBlockState(new BlockPos(i, 1 + j, 0)).isAir());
				assertTrue(level.getBlockState(new BlockPos(i, -1, 5 + j)).isAir());
			}
		}
		assertFalse(level.getBlockState(new BlockPos(0, 1, 1)).isAir());
		// Broken stone gives off block particles.
		assertTrue(level.particles.stream().anyMatch(p -> p instanceof BlockParticleOption block && block.state().is(Blocks.STONE)));
	}

	@Test
	void aFullyChargedHammerHitSweepsTheMobsBesideTheTarget() {
		ServerPlayer player = player(0, -2);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.ADVENTURER_HAMMER));
		Zombie target = spawn(EntityType.ZOMBIE, 0, 0), beside = spawn(EntityType.ZOMBIE, 0.8, 0.3);
		// The first attack comes before any tick, while the attack is uncharged, so the zombie
		// about 0.85 blocks from the target is untouched.
		NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
		assertEquals(20, beside.getHealth());
		tick(20);
		NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
		// After 20 ticks the charged attack hurts the zombie beside it by half the player's attack
		// damage, e.g. an attack damage of 6 leaves it at 17.
		assertEquals(20 - player.getAttributeValue(Attributes.ATTACK_DAMAGE) / 2, beside.getHealth(), 0.001);
		// Both zombies are pushed along +z, away from the player at z = -2.
		assertTrue(beside.getDeltaMovement().z > 0 && target.getDeltaMovement().z > 0);
		assertTrue(level.particles.contains(ParticleTypes.CRIT));
	}

	static Class<?> meleeGoal(Mob mob) {
		// The class of the first goal that is a MeleeAttackGoal or a subclass, or null if none, so
		// a FastAttackGoal is told from the plain goal.
		return mob.goalSelector.getAvailableGoals().stream().map(WrappedGoal::getGoal).filter(g -> g instanceof MeleeAttackGoal).map(Goal::getClass).findFirst().orElse(null);
	}

	@Test
	void aRedManAtHalfHealthGoesIntoAFrenzyAndFightsFasterUntilItEnds() {
		RedManEntity redMan = spawn(ModEntities.RED_MAN.get(), 0, 0);
		redMan.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SWORD));
		redMan.tickCount = 300;
		// The 10-point hit from full health must not trigger frenzy.
		redMan.hurt(damage.magic(), 10);
		assertFalse(redMan.hasEffect(ModEffects.FRENZY_EFFECT)); // above half health
		redMan.setHealth(25);
		redMan.invulnerableTime = 0;
		// Health 25 followed by a 1-point hit leaves 24, which must bring on frenzy and swap in
		// the fast melee goal.
		redMan.hurt(damage.magic(), 1);
		assertTrue(redMan.hasEffect(ModEffects.FRENZY_EFFECT));
		assertEquals(FastAttackGoal.class, meleeGoal(redMan));

		// The zombie starts at 20 and each sword hit takes 5.
		Zombie zombie = spawn(EntityType.ZOMBIE, 1, 0);
		redMan.setTarget(zombie);
		tick(22);
		assertEquals(20 - 3 * 5, zombie.getHealth()); // hits at 0, 10 and 20 ticks, not only at 0 and 20
		// 140 more ticks, 162 after the target was set, and the effect has ended and the plain
		// melee goal is back.
		tick(140);
		assertFalse(redMan.hasEffect(ModEffects.FRENZY_EFFECT));
		assertEquals(MeleeAttackGoal.class, meleeGoal(redMan));
	}

	@Test
	void frenzyTakesOnlyOnArmedMobsPlayersAndZombiesAndLetsPlayersHitThroughInvulnerability() {
		// A freshly created red man holds no weapon and refuses frenzy, while a plain zombie and a
		// player take it.
		assertFalse(ModEntities.RED_MAN.get().create(level, null).addEffect(new MobEffectInstance(ModEffects.FRENZY_EFFECT, 100)));
		assertTrue(new Zombie(EntityType.ZOMBIE, level).addEffect(new MobEffectInstance(ModEffects.FRENZY_EFFECT, 100)));
		ServerPlayer player = player(0, 0);
		assertTrue(player.addEffect(new MobEffectInstance(ModEffects.FRENZY_EFFECT, 100)));
		Zombie zombie = spawn(EntityType.ZOMBIE, 1, 0);
		zombie.invulnerableTime = 12;
		// With frenzy, a player hit lands through 12 ticks of invulnerability; without it the same
		// hit is refused and leaves the timer at 12.
		assertTrue(zombie.hurt(damage.playerAttack(player), 2));
		player.removeEffect(ModEffects.FRENZY_EFFECT);
		zombie.invulnerableTime = 12;
		assertFalse(zombie.hurt(damage.playerAttack(player), 2));
		assertEquals(12, zombie.invulnerableTime);
	}

	@Test
	void magicResistanceCutsOnlyMagicDamageByItsAmplifier() {
		Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
		zombie.addEffect(new MobEffectInstance(ModEffects.MAGIC_RESISTANCE_EFFECT, 100, 1));
		zombie.hurt(damage.magic(), 10);
		// Expected magic hit at amplifier 1, which must cut more than amplifier 0 does.
		float magicHit = 10 * (1 - MagicResistanceEffect.getDamageReduction(1));
		assertTrue(magicHit < 10 * (1 - MagicResistanceEffect.getDamageReduction(0)));
		zombie.invulnerableTime = 0;
		zombie.hurt(damage.mobAttack(zombie), 5);
		// The 5-point mob attack is not cut at all, so health ends at 20 minus the reduced magic
		// hit minus 5.
		assertEquals(20 - magicHit - 5, zombie.getHealth(), 0.001);
		zombie.addEffect(new MobEffectInstance(ModEffects.MAGIC_RESISTANCE_EFFECT, 100, 9));
		zombie.invulnerableTime = 0;
		// At amplifier 9 a 10-point magic hit is refused entirely.
		assertFalse(zombie.hurt(damage.magic(), 10));
	}

	@Test
	void theFullRubyArmorSetGivesTheRubyArmorEffect() {
		ServerPlayer player = player(0, 0);
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.RUBY_HELMET));
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.RUBY_CHESTPLATE));
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.RUBY_LEGGINGS));
		tick(1);
		// Three pieces give no set effect after a tick.
		assertFalse(player.hasEffect(ModEffects.RUBY_ARMOR_EFFECT));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.RUBY_BOOTS));
		tick(1);
		player.hurt(damage.magic(), 10);
		// With the boots added and a tick run, a 10-point magic hit costs only 8, leaving 12 of
		// 20; the set effect is checked through this cut.
		assertEquals(12, player.getHealth(), 0.001);
	}

	@Test
	void brewingGivesTheModsPotions() {
		// Ruby on an awkward potion gives frenzy and ruby fragments give magic resistance;
		// glowstone and redstone turn magic resistance into its strong and long forms, and
		// assertSame needs the very registered potion back.
		assertSame(ModPotion.FRENZY_POTION, LOADER.brewing.mix(new ItemStack(ModItems.RUBY), Potions.AWKWARD));
		assertSame(ModPotion.MAGIC_RESISTANCE_POTION, LOADER.brewing.mix(new ItemStack(ModItems.RUBY_FRAGMENTS), Potions.AWKWARD));
		assertSame(ModPotion.STRONG_MAGIC_RESISTANCE_POTION, LOADER.brewing.mix(new ItemStack(Items.GLOWSTONE_DUST), ModPotion.MAGIC_RESISTANCE_POTION));
		assertSame(ModPotion.LONG_MAGIC_RESISTANCE_POTION, LOADER.brewing.mix(new ItemStack(Items.REDSTONE), ModPotion.MAGIC_RESISTANCE_POTION));
	}
}
