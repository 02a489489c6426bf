/*
 * Model for the thrown emerald: a single cube part, drawn with a cutout render type that does not
 * cull faces.
 */
package com.example.adventurer.entity.client;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;

public class ThrowableEmeraldModel extends Model<Unit> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("adventurer", "throwable_emerald"), "main");

    public ThrowableEmeraldModel(ModelPart root) {
        // The render type factory is called with the texture; cutout without culling keeps back
        // faces visible.
        super(root, RenderType::entityCutoutNoCull);
    }

    // 一颗 4×4×4 的小宝石
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // The box spans -2 to 2 on each axis, so the part's pivot is its centre; the pose then
        // shifts the part 22 units on y.
        mesh.getRoot().addOrReplaceChild("gem", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F), PartPose.offset(0.0F, 22.0F, 0.0F));
        // A 4-unit cube unwrapped from offset 0,0 needs 2*(4+4)=16 by 4+4=8 pixels, which fits
        // inside the 16 by 16 texture.
        return LayerDefinition.create(mesh, 16, 16);
    }
}
