// Stand-in for CubeDeformation.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
	public static final CubeDeformation NONE = new CubeDeformation(0);
}
