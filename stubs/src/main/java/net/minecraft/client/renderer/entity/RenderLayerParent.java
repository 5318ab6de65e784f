// Stand-in for Minecraft's RenderLayerParent: the renderer whose model a layer draws on.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public interface RenderLayerParent<T extends LivingEntity, M extends EntityModel<T>> {
    M getModel();
}
