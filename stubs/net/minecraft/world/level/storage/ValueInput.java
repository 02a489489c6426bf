// Stand-in for ValueInput.
package net.minecraft.world.level.storage;
import java.util.Optional;

public class ValueInput {
	private ValueOutput saved;
	public ValueInput(ValueOutput saved) { this.saved = saved; }
	public Optional<Object> read(String key) { return Optional.ofNullable(saved.values.get(key)); }
}
