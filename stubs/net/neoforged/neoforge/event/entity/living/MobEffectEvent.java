// Stand-in for MobEffectEvent.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.*;

public abstract class MobEffectEvent extends Event {
	private LivingEntity entity;
	private MobEffectInstance effectInstance;
	protected MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { this.entity = entity; this.effectInstance = effectInstance; }
	public LivingEntity getEntity() { return entity; }
	public MobEffectInstance getEffectInstance() { return effectInstance; }
	public static class Applicable extends MobEffectEvent {
		private Result result = Result.DEFAULT;
		public Applicable(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
		public void setResult(Result result) { this.result = result; }
		/**
		 * DEFAULT counts as applying here, while NeoForge asks the entity whether it can be
		 * affected by the effect.
		 */
		public boolean getApplicationResult() { return result != Result.DO_NOT_APPLY; }
		public enum Result {
			APPLY, DEFAULT, DO_NOT_APPLY
		}
	}
	public static class Added extends MobEffectEvent {
		/**
		 * The old instance is dropped.
		 */
		public Added(LivingEntity entity, MobEffectInstance oldEffectInstance, MobEffectInstance newEffectInstance) { super(entity, newEffectInstance); }
	}
	public static class Remove extends MobEffectEvent implements ICancellableEvent {
		public Remove(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
	}
	public static class Expired extends MobEffectEvent {
		public Expired(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
	}
}
