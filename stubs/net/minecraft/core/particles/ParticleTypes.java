// Stand-in for ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType CRIT = new SimpleParticleType();
	public static final ParticleType<ItemParticleOption> ITEM = new ParticleType<>();
	public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>();
}
