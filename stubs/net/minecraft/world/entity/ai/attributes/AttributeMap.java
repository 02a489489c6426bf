// Stand-in for AttributeMap.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.Holder;

public class AttributeMap {
	private Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();
	private Map<Holder<Attribute>, Double> baseValues;
	public AttributeMap(AttributeSupplier supplier) { baseValues = supplier == null ? Map.of() : supplier.baseValues; }
	/**
	 * Creates unknown attributes on demand; the real map returns null for them.
	 */
	public AttributeInstance getInstance(Holder<Attribute> attribute) { return instances.computeIfAbsent(attribute, a -> new AttributeInstance(baseValues.getOrDefault(a, a.value().defaultValue()))); }
	public double getValue(Holder<Attribute> attribute) { return getInstance(attribute).getValue(); }
}
