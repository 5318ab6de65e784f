// Stand-in for Minecraft's VertexConsumer: receives each drawn model part instead of its vertices.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
    void addPart(ModelPart part, int light, int overlay);
}
