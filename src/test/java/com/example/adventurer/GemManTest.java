/*
 * Drives gem men through a test level: spawn eggs arming them and filling their inventories,
 * seeking and picking up their own gem, eating a gem to heal, fleeing and fighting, dropping their
 * gems on death, spawn rules, rendering through the registered renderers, and hurt and death
 * sounds. Shared helpers count one gem across the first four inventory slots, reload a gem man
 * from the data it saved, and run the healing sequence. draw renders one entity into a single
 * shared collector whose list it clears first, so each call reads only its own submissions.
 */
package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.client.*;
import com.example.adventurer.entity.custom.*;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.sounds.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class GemManTest extends ModTest {
	static int count(AbstractGemMan gemMan, Item gem) {
		int count = 0;
		// Adds up the stack sizes of the gem in slots 0 to 3 only; stacks of other items add 0,
		// e.g. two diamonds in slot 0 and one in slot 2 give 3.
		for (int i = 0; i < 4; i++) count += gemMan.getInventory().getItem(i).is(gem) ? gemMan.getInventory().getItem(i).getCount() : 0;
		return count;
	}

	// A gem man loaded back from what it saved.
	static <T extends AbstractGemMan> T reload(T gemMan, EntityType<T> type) {
		ValueOutput saved = new ValueOutput();
		gemMan.saveWithoutId(saved);
		// The copy is created in the same level but not added to it, so ticking the level never
		// moves it; the saved values are then read back into it.
		T loaded = type.create(gemMan.level(), null);
		loaded.load(new ValueInput(saved));
		return loaded;
	}

	// Heals by eating a gem from its inventory, holding it in the off hand meanwhile.
	void eatsAGemToHeal(AbstractGemMan gemMan, Item gem, float health) {
		// One gem is added, so at least one is there to eat even if the inventory already held
		// some.
		gemMan.getInventory().addItem(new ItemStack(gem));
		// Health must be at most max health minus 30, or the health cap would make the + 30 check
		// below fail.
		gemMan.setHealth(health);
		tick(1);
		assertEquals(GemManArmPose.ADMIRING_ITEM, gemMan.getOffArmPose());
		// 64 ticks in all: after the first the gem is held and admired, after the rest it is
		// eaten, e.g. 20 health becomes 50.
		tick(63);
		assertEquals(health + 30, gemMan.getHealth());
		assertEquals(GemManArmPose.DEFAULT, gemMan.getOffArmPose());
		assertTrue(gemMan.getItemBySlot(EquipmentSlot.OFFHAND).isEmpty());
	}

	@Test
	void spawnEggsHatchArmedGemMenCarryingTheirGems() {
		ServerPlayer player = player(0, 0);
		for (Item egg : List.of(ModItems.BLUE_MAN_SPAWN_EGG.get(), ModItems.RED_MAN_SPAWN_EGG.get())) {
			player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(egg));
			// Both eggs are used on the top face of (3, -1, 0), so the gem men hatch above it,
			// inside the 5-block search around the player below.
			egg.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, new BlockPos(3, -1, 0), false)));
		}
		BlueManEntity blueMan = level.getEntitiesOfClass(BlueManEntity.class, player.getBoundingBox().inflate(5)).get(0);
		RedManEntity redMan = level.getEntitiesOfClass(RedManEntity.class, player.getBoundingBox().inflate(5)).get(0);
		// Any of the four diamond tools, or an empty hand, is accepted.
		assertTrue(Set.of(Items.DIAMOND_SWORD, Items.DIAMOND_AXE, Items.DIAMOND_PICKAXE, Items.DIAMOND_SHOVEL, Items.AIR).contains(blueMan.getMainHandItem().getItem()));
		// A blue man carries 1 or 2 diamonds; a red man carries 1 to 3 rubies.
		assertTrue(Set.of(1, 2).contains(count(blueMan, Items.DIAMOND)));
		assertTrue(Set.of(ModItems.RUBY_SWORD.get(), ModItems.RUBY_AXE.get(), ModItems.RUBY_PICKAXE.get(), ModItems.RUBY_SHOVEL.get(), Items.AIR)
				.contains(redMan.getMainHandItem().getItem()));
		assertTrue(Set.of(1, 2, 3).contains(count(redMan, ModItems.RUBY.get())));
	}

	@Test
	void aBlueManSeeksDiamondsHealsFleesFightsAndKeepsItsInventory() {
		BlueManEntity blueMan = spawn(ModEntities.BLUE_MAN.get(), 0, 0);
		ItemEntity diamond = drop(Items.DIAMOND, 4);
		// The emerald lies 1.5 blocks away on the other side, nearer than the diamond 4 blocks
		// away, yet it is left on the ground.
		ItemEntity emerald = drop(Items.EMERALD, -1.5);
		tick(40);
		assertTrue(diamond.isRemoved() && !emerald.isRemoved());
		// Checked on a reloaded copy, so the picked-up diamond is also in the saved data.
		assertEquals(1, count(reload(blueMan, ModEntities.BLUE_MAN.get()), Items.DIAMOND));
		eatsAGemToHeal(blueMan, Items.DIAMOND, 20);

		ServerPlayer player = player(blueMan.getX() + 2, 0);
		blueMan.setHealth(25);
		blueMan.tickCount = 300;
		// The 2-point player hit at 25 health must add an avoid goal; over the next 5 ticks the
		// blue man moves away from the player yet keeps it as its target.
		blueMan.hurt(damage.playerAttack(player), 2);
		assertTrue(blueMan.goalSelector.getAvailableGoals().stream().anyMatch(goal -> goal.getGoal() instanceof AvoidEntityGoal));
		// Squared distances are compared, so no square root is needed.
		double before = blueMan.distanceToSqr(player);
		tick(5);
		assertTrue(blueMan.distanceToSqr(player) > before);
		assertEquals(player, blueMan.getTarget());

		// The creeper stands 1 block from the calm blue man and the zombie 3 blocks away; only the
		// zombie becomes its target within 100 ticks.
		spawn(EntityType.CREEPER, 10, 10);
		BlueManEntity calm = spawn(ModEntities.BLUE_MAN.get(), 11, 10);
		tick(100);
		assertNull(calm.getTarget());
		Zombie zombie = spawn(EntityType.ZOMBIE, 11, 13);
		tick(100);
		assertEquals(zombie, calm.getTarget());

		calm.getInventory().addItem(new ItemStack(Items.DIAMOND, 2));
		// Killed by 100 magic damage, it must leave a diamond item entity within 1 block of its
		// body.
		calm.hurt(damage.magic(), 100);
		assertTrue(level.getEntitiesOfClass(ItemEntity.class, calm.getBoundingBox().inflate(1)).stream().anyMatch(e -> e.getItem().is(Items.DIAMOND)));
	}

	@Test
	void aRedManSeeksRubiesAndEatsOneToHeal() {
		RedManEntity redMan = spawn(ModEntities.RED_MAN.get(), 0, 0);
		ItemEntity ruby = drop(ModItems.RUBY.get(), 3);
		// The diamond 1 block away on the other side must stay out of the inventory, while the
		// ruby 3 blocks away is picked up.
		drop(Items.DIAMOND, -1);
		tick(40);
		assertTrue(ruby.isRemoved());
		assertEquals(0, count(redMan, Items.DIAMOND));
		// Heals from 10 to 40 by eating a ruby.
		eatsAGemToHeal(redMan, ModItems.RUBY.get(), 10);
	}

	@Test
	void aGreenManCarriesEmeraldsThrowsThemAndEatsOneToHeal() {
		GreenManEntity greenMan = spawn(ModEntities.GREEN_MAN.get(), 0, 0);
		// spawn only creates and adds the entity, so the natural spawn setup is run by hand; after
		// it the inventory must hold 1 to 3 emeralds.
		greenMan.finalizeSpawn(level, level.getCurrentDifficultyAt(greenMan.blockPosition()), EntitySpawnReason.NATURAL, null);
		int emeralds = count(greenMan, Items.EMERALD);
		assertTrue(Set.of(1, 2, 3).contains(emeralds));
		// The emerald count survives a save and reload.
		assertEquals(emeralds, count(reload(greenMan, ModEntities.GREEN_MAN.get()), Items.EMERALD));

		Zombie zombie = spawn(EntityType.ZOMBIE, 8, 0);
		greenMan.setTarget(zombie);
		// With the zombie 8 blocks away as target, 6 ticks suffice for a thrown emerald to take it
		// from 20 to 14.
		tick(6);
		assertEquals(14, zombie.getHealth());
		// The zombie is removed before the green man heals from 20 to 50.
		zombie.discard();
		eatsAGemToHeal(greenMan, Items.EMERALD, 20);
	}

	@Test
	void theBlueAndRedManSpawnRulesReadTheBlockUnderTheSpawn() {
		for (EntityType<?> type : List.of(ModEntities.BLUE_MAN.get(), ModEntities.RED_MAN.get())) {
			// The same position is used for both types, and the level keeps the diamond ore set in
			// the blue pass, so the red pass first checks that a red man may spawn above diamond
			// ore.
			BlockPos pos = new BlockPos(4, 10, 4);
			assertTrue(SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, pos, level.getRandom()));
			// Ruby ore under a red man, or diamond ore under a blue man, must refuse the natural
			// spawn.
			level.setBlock(pos.below(), (type == ModEntities.RED_MAN.get() ? ModBlocks.RUBY_ORE.get() : Blocks.DIAMOND_ORE).defaultBlockState(), 3);
			assertFalse(SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, pos, level.getRandom()));
		}
	}

	/**
	 * One collector shared by all draw calls; draw clears its list before each render.
	 */
	final SubmitNodeCollector collector = new SubmitNodeCollector();

	// Draws the entity through the renderer the loader registered for its type; returns the model submitted, whose texture exists.
	@SuppressWarnings("unchecked")
	<T extends Entity, S extends EntityRenderState> SubmitNodeCollector.ModelSubmit draw(T entity) {
		// The renderer is cast unchecked to the entity's own type and its render state type.
		EntityRenderer<T, S> renderer = (EntityRenderer<T, S>) LOADER.renderers.get(entity.getType());
		collector.submitted.clear();
		// The state is built at partial tick 0 and submitted with no camera.
		renderer.submit(renderer.createRenderState(entity, 0), new PoseStack(), collector, null);
		// The cast fails unless the model was the first thing submitted; held items come after it.
		SubmitNodeCollector.ModelSubmit model = (SubmitNodeCollector.ModelSubmit) collector.submitted.get(0);
		// The texture path is looked up under assets/adventurer on the class path, e.g.
		// textures/entity/blue_man/blue_man.png becomes
		// assets/adventurer/textures/entity/blue_man/blue_man.png.
		assertNotNull(getClass().getClassLoader().getResource("assets/adventurer/" + model.renderType().texture().getPath()));
		return model;
	}

	@Test
	void gemMenAreDrawnWithTheirPosesTexturesAndHeldItems() {
		BlueManEntity blueMan = spawn(ModEntities.BLUE_MAN.get(), 0, 0);
		blueMan.getInventory().addItem(new ItemStack(Items.DIAMOND));
		blueMan.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SWORD));
		blueMan.setTarget(spawn(EntityType.ZOMBIE, 1, 0));
		blueMan.setHealth(10);
		// One tick at 10 health, with a diamond in the inventory and a zombie as target, sets up
		// the pose and held items drawn next.
		tick(1);
		SubmitNodeCollector.ModelSubmit blue = draw(blueMan);
		assertEquals("textures/entity/blue_man/blue_man.png", blue.renderType().texture().getPath());
		// Both arms must have an x rotation below zero in the drawn pose.
		assertTrue(((BlueManModel) blue.model()).leftArm.xRot < 0 && ((BlueManModel) blue.model()).rightArm.xRot < 0);
		// A diamond stack must be among the submissions, though only the sword was put in a hand,
		// so the diamond reached a hand during the tick.
		assertTrue(collector.submitted.stream().anyMatch(s -> s instanceof ItemStack stack && stack.is(Items.DIAMOND)));

		draw(spawn(ModEntities.RED_MAN.get(), 10, 0));
		draw(spawn(ModEntities.GREEN_MAN.get(), 20, 0));
		// The thrown emerald must be drawn with its own model class.
		assertInstanceOf(ThrowableEmeraldModel.class, draw(new ThrowableEmerald(ModEntities.THROWABLE_EMERALD.get(), level)).model());
	}

	@Test
	void gemMenSoundLikeGemsAndTheirSoundsHaveFiles() {
		GreenManEntity greenMan = spawn(ModEntities.GREEN_MAN.get(), 0, 0);
		greenMan.hurt(damage.magic(), 5);
		// Clearing the invulnerability timer lets the second hit count.
		greenMan.invulnerableTime = 0;
		greenMan.hurt(damage.magic(), 100);
		// The level records sounds in order: the hit sound, then the death sound.
		assertEquals(List.of(ModSounds.GEM_HIT.get(), ModSounds.GEM_DEAD.get()), level.sounds);
		assertNotNull(getClass().getClassLoader().getResource("assets/adventurer/sounds/green_man_dead.ogg"));
	}
}
