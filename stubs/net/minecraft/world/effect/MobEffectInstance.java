// Stand-in for MobEffectInstance.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;

public class MobEffectInstance {
	private Holder<MobEffect> effect;
	private int duration;
	private int amplifier;
	public MobEffectInstance(Holder<MobEffect> effect, int duration) { this(effect, duration, 0); }
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	/**
	 * Only counts down; the game's tick also applies the effect and leaves infinite durations
	 * alone.
	 */
	public boolean tick() { return --duration > 0; }
}
