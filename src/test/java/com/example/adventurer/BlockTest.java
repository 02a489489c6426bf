/*
 * Checks the mod's blocks in a test level: how many ids each registry holds under the adventurer
 * namespace, the creative tabs and what they show, the wishing block's tooltip and name colour,
 * placing a block item, gem men turning on a player who breaks a gem block, and building a gem man
 * from a carved pumpkin on two gem blocks. The tests use the shared level and helpers from
 * ModTest. The build helper makes a level of its own for each call, so the three pumpkin checks
 * never see each other's blocks or entities.
 */
package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.custom.AbstractGemMan;
import com.example.adventurer.item.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class BlockTest extends ModTest {
	@Test
	void loadingRegistersEveryRegisterAttributesAndTabs() {
		// Expected id count per registry; only ids in the adventurer namespace are counted, so
		// vanilla entries never add to them.
		Map<Registry<?>, Integer> counts = Map.of(BuiltInRegistries.ITEM, 33, BuiltInRegistries.BLOCK, 9, BuiltInRegistries.ENTITY_TYPE, 4,
				BuiltInRegistries.SOUND_EVENT, 3, BuiltInRegistries.MOB_EFFECT, 3, BuiltInRegistries.POTION, 4, BuiltInRegistries.CREATIVE_MODE_TAB, 3);
		// The cast to long makes the expected number compare as a long with the long that count()
		// returns.
		counts.forEach((registry, count) -> assertEquals((long) count, registry.keySet().stream().filter(id -> id.getNamespace().equals("adventurer")).count()));
		// Reading 50 max health from a freshly created green man checks that its type got its
		// attributes when the mod loaded.
		assertEquals(50, ModEntities.GREEN_MAN.get().create(level, null).getMaxHealth());
		assertEquals("Adventurer Combat & Tools", ModCreativeModeTabs.ADVENTURER_COMBAT_AND_TOOL_TAB.get().getDisplayName().getString());
		// Shown item counts per tab, in the order block, item, combat and tools; the 9 in the
		// block tab matches the 9 registered blocks.
		assertEquals(List.of(9, 6, 14), Stream.of(ModCreativeModeTabs.ADVENTURER_BLOCK_TAB, ModCreativeModeTabs.ADVENTURER_ITEM_TAB,
				ModCreativeModeTabs.ADVENTURER_COMBAT_AND_TOOL_TAB).map(tab -> tab.get().getDisplayItems().size()).toList());
		// The crystal must be shown as a damageable stack with 100 max damage, not just be present
		// in the tab.
		assertTrue(ModCreativeModeTabs.ADVENTURER_COMBAT_AND_TOOL_TAB.get().getDisplayItems().stream()
				.anyMatch(stack -> stack.is(ModItems.TRANSMUTATION_CRYSTAL) && stack.getMaxDamage() == 100));
	}

	@Test
	void wishingBlockShowsItsTooltipAndColouredNameAndBlockItemsPlaceTheirBlock() {
		Item wishing = ModItems.WISHING_BLOCK.get();
		List<Component> tooltip = new ArrayList<>();
		// The hover text is gathered without a level, through the empty tooltip context and
		// default display.
		wishing.appendHoverText(new ItemStack(wishing), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, tooltip::add, TooltipFlag.NORMAL);
		assertEquals("Make a wish.", tooltip.get(0).getString());
		assertEquals(11321795, wishing.getName(new ItemStack(wishing)).getStyle().getColor());

		// The click hits the UP face of (2, 0, 0), so the slab is expected one above, at (2, 1,
		// 0); the hit location is null, so placement here can only go by the face and block
		// position.
		ServerPlayer player = player(0, 0);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SLAB));
		ModItems.RUBY_SLAB.get().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, new BlockPos(2, 0, 0), false)));
		assertTrue(level.getBlockState(new BlockPos(2, 1, 0)).is(ModBlocks.RUBY_SLAB));
	}

	@Test
	void breakingAGemBlockAngersTheGemMenWithin24Blocks() {
		// Distances to the broken block at (0, 0, 5): red about 5.8, blue 5, green about 20.6;
		// from the player at (1, 1) they are about 2.2, 9.1 and 21, so all three are inside 24
		// either way.
		List<AbstractGemMan> near = List.of(spawn(ModEntities.RED_MAN.get(), 3, 0),
				spawn(ModEntities.BLUE_MAN.get(), 0, 10), spawn(ModEntities.GREEN_MAN.get(), -20, 0));
		// About 40.3 blocks from the broken block and 39 from the player, so outside the 24-block
		// range.
		AbstractGemMan far = spawn(ModEntities.BLUE_MAN.get(), 40, 0);
		ServerPlayer player = player(1, 1);
		BlockPos pos = new BlockPos(0, 0, 5);
		// Flag 3 sends the block update to neighbours and to clients.
		level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		// Breaking plain stone first is the control: no gem man may pick a target from a non-gem
		// block.
		player.gameMode.destroyBlock(pos);
		assertTrue(near.stream().allMatch(gemMan -> gemMan.getTarget() == null));
		level.setBlock(pos, ModBlocks.RUBY_ORE.get().defaultBlockState(), 3);
		// The break goes through the player's game mode, the same path a real player's break
		// takes.
		player.gameMode.destroyBlock(pos);
		// The block must really be gone, so the break itself still goes through.
		assertTrue(level.getBlockState(pos).isAir());
		assertTrue(near.stream().allMatch(gemMan -> gemMan.getTarget() == player));
		assertNull(far.getTarget());
	}

	@Test
	void aCarvedPumpkinOnTwoGemBlocksBuildsTheirGemMan() {
		// Two ruby blocks give a red man; a ruby block over a diamond block builds nothing, so the
		// two blocks must match.
		assertEquals(ModEntities.RED_MAN.get(), build(ModBlocks.RUBY_BLOCK.get(), ModBlocks.RUBY_BLOCK.get()));
		assertNull(build(ModBlocks.RUBY_BLOCK.get(), Blocks.DIAMOND_BLOCK));
		assertNull(build(Blocks.DIRT, Blocks.DIRT));
	}

	// Places the pumpkin on the two blocks as a player would; returns the type of the gem man built, or null.
	private static EntityType<?> build(Block top, Block bottom) {
		// A level of its own, so gem men built by an earlier call are never found by a later one.
		ServerLevel level = new ServerLevel();
		BlockPos pumpkin = new BlockPos(0, 2, 0);
		// Bottom, then top, then the pumpkin last, so the whole column is in place before the
		// placement event is posted.
		level.setBlock(pumpkin.below(2), bottom.defaultBlockState(), 3);
		level.setBlock(pumpkin.below(), top.defaultBlockState(), 3);
		level.setBlock(pumpkin, Blocks.CARVED_PUMPKIN.defaultBlockState(), 3);
		// The placement event is posted by hand with a null entity, after the column is set.
		NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pumpkin, Blocks.CARVED_PUMPKIN.defaultBlockState(), null));
		// Any gem man inside the pumpkin's block box grown by 3 on every side counts as built.
		List<AbstractGemMan> built = level.getEntitiesOfClass(AbstractGemMan.class, new AABB(pumpkin).inflate(3));
		// Building and clearing go together: with nothing built, the pumpkin and bottom block must
		// both still stand; with a gem man built, at least one of them must be air.
		assertEquals(built.isEmpty(), !level.getBlockState(pumpkin).isAir() && !level.getBlockState(pumpkin.below(2)).isAir());
		// Only the first match's type is returned.
		return built.isEmpty() ? null : built.get(0).getType();
	}
}
