/*
 * Draws a straw hat item worn in a Curios slot. The constructor builds the hat model once from a
 * model root. Each render call first copies the wearer's head rotation onto the hat's head part,
 * then picks the plain or flower texture by item and draws the model into a cutout, no-cull buffer
 * at the given light.
 */
package com.ixvavan.kaleidoscope_compat.client.renderer;

import com.github.ysbbbbbb.kaleidoscopecookery.client.model.StrawHatModel;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * This class draws a straw hat worn in a Curios slot with the base mod's hat model and textures.
 */
public class StrawHatCurioRenderer implements ICurioRenderer {
    private static final ResourceLocation STRAW_HAT_TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "kaleidoscopecookery", "textures/models/armor/straw_hat.png");
    private static final ResourceLocation STRAW_HAT_FLOWER_TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "kaleidoscopecookery", "textures/models/armor/straw_hat_flower.png");

    /**
     * Built once per renderer and shared by every render call, which repose its head before
     * drawing.
     */
    private final StrawHatModel model;

    public StrawHatCurioRenderer(ModelPart root) {
        this.model = new StrawHatModel(root);
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext,
        PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer,
        int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
        float netHeadYaw, float headPitch) {
        // The hat takes the wearer's head pose, so it turns and tilts with the head.
        if (renderLayerParent.getModel() instanceof HumanoidModel<?> humanoidModel) {
            // When the parent model is not humanoid, nothing is copied and the head keeps the pose
            // left by the previous render call. The yaw and pitch arguments are never read; the
            // angles come only from the parent's head part.
            model.getHead().copyFrom(humanoidModel.head);
        }
        // Any stack that is not the flower hat, the plain hat included, gets the plain texture.
        ResourceLocation texture = stack.is(ModItems.STRAW_HAT_FLOWER.get()) ? STRAW_HAT_FLOWER_TEXTURE : STRAW_HAT_TEXTURE;
        // NO_OVERLAY means the hat never takes the overlay tint that the wearer's own model may
        // carry.
        model.renderToBuffer(matrixStack, renderTypeBuffer.getBuffer(RenderType.entityCutoutNoCull(texture)),
            light, OverlayTexture.NO_OVERLAY);
    }
}
