// Stand-in for Style.
package net.minecraft.network.chat;

public record Style(Integer color) {
	public static final Style EMPTY = new Style(null);
	public Style withColor(int color) { return new Style(color); }
	/**
	 * The color is a plain Integer here, not the game's TextColor.
	 */
	public Integer getColor() { return color; }
}
