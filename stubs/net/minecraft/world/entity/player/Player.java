// Stand-in for Player.
package net.minecraft.world.entity.player;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private FoodData foodData = new FoodData();
	/**
	 * Only rises here; the game resets it after each attack.
	 */
	private int attackStrengthTicker;
	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public void tick() { super.tick(); attackStrengthTicker++; }
	public FoodData getFoodData() { return foodData; }
	public float getAttackStrengthScale(float partialTick) {
		float delay = (float) (20.0 / getAttributeValue(Attributes.ATTACK_SPEED));
		return Mth.clamp((attackStrengthTicker + partialTick) / delay, 0.0F, 1.0F);
	}
}
