// Stand-in for Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);
	private int stepX, stepY, stepZ;
	private Axis axis;
	Direction(int stepX, int stepY, int stepZ, Axis axis) { this.stepX = stepX; this.stepY = stepY; this.stepZ = stepZ; this.axis = axis; }
	public int getStepX() { return stepX; }
	public int getStepY() { return stepY; }
	public int getStepZ() { return stepZ; }
	public Axis getAxis() { return axis; }
	public enum Axis { X, Y, Z }
}
