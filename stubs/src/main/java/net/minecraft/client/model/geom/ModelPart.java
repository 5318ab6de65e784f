// Stand-in for Minecraft's ModelPart: a rotation and child parts. A part without children stands
// for the cubes, and rendering hands each such part to the vertex consumer.
package net.minecraft.client.model.geom;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    public float xRot;
    public float yRot;
    public float zRot;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart getChild(String name) {
        // A missing name gives null in this stub, while Minecraft's ModelPart throws
        // NoSuchElementException.
        return children.get(name);
    }

    public void copyFrom(ModelPart part) {
        xRot = part.xRot;
        yRot = part.yRot;
        zRot = part.zRot;
    }

    public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        if (children.isEmpty()) {
            consumer.addPart(this, light, overlay);
        }
        children.values().forEach(child -> child.render(poseStack, consumer, light, overlay));
    }
}
