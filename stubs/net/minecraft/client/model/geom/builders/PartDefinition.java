// Stand-in for PartDefinition.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
	private Map<String, PartDefinition> children = new LinkedHashMap<>();
	/**
	 * Cubes and pose are ignored here; Minecraft keeps both.
	 */
	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) { PartDefinition child = new PartDefinition(); children.put(name, child); return child; }
	public ModelPart bake() { Map<String, ModelPart> baked = new LinkedHashMap<>(); children.forEach((name, child) -> baked.put(name, child.bake())); return new ModelPart(baked); }
}
