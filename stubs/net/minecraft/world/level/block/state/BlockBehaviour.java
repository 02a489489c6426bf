// Stand-in for BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public static class Properties {
		public static Properties of() { return new Properties(); }
		/**
		 * Strength is ignored, so no hardness is kept.
		 */
		public Properties strength(float strength) { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
	}
}
