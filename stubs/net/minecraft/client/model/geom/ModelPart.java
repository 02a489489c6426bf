// Stand-in for ModelPart: a rotation and the child parts (no boxes: nothing is drawn).
package net.minecraft.client.model.geom;
import java.util.*;

public class ModelPart {
	public float xRot, yRot;
	private Map<String, ModelPart> children;
	public ModelPart(Map<String, ModelPart> children) { this.children = children; }
	public ModelPart getChild(String name) { return Objects.requireNonNull(children.get(name), name); }
	public void resetPose() { xRot = yRot = 0; children.values().forEach(ModelPart::resetPose); }
}
