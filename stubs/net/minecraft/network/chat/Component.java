// Stand-in for Component and MutableComponent.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.locale.Language;

public class Component {
	private String text;
	private boolean translatable;
	private Style style = Style.EMPTY;
	private List<Component> siblings = new ArrayList<>();
	private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
	public static Component literal(String text) { return new Component(text, false); }
	public static Component translatable(String key) { return new Component(key, true); }
	/**
	 * Replaces the whole style, whereas the real MutableComponent merges the given style into its
	 * current one.
	 */
	public Component withStyle(Style style) { this.style = style; return this; }
	public Component withColor(int color) { return withStyle(style.withColor(color)); }
	public Component append(Component sibling) { siblings.add(sibling); return this; }
	public Style getStyle() { return style; }
	public String getString() {
		StringBuilder out = new StringBuilder(translatable ? Language.getOrDefault(text) : text);
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}
}
