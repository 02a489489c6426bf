// Stand-in for AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.Holder;

public class AttributeSupplier {
	final Map<Holder<Attribute>, Double> baseValues;
	private AttributeSupplier(Map<Holder<Attribute>, Double> baseValues) { this.baseValues = baseValues; }
	public static Builder builder() { return new Builder(); }
	public static class Builder {
		private Map<Holder<Attribute>, Double> baseValues = new HashMap<>();
		public Builder add(Holder<Attribute> attribute, double value) { baseValues.put(attribute, value); return this; }
		public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(baseValues)); }
	}
}
