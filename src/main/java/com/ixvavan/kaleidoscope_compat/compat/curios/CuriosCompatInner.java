/*
 * Registers Curios renderers for the plain and flowered straw hat items on the client during
 * setup, each built from a baked straw hat model.
 */
package com.ixvavan.kaleidoscope_compat.compat.curios;

import com.ixvavan.kaleidoscope_compat.client.renderer.StrawHatCurioRenderer;
import com.github.ysbbbbbb.kaleidoscopecookery.client.model.StrawHatModel;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * 此类包含直接引用 Curios API 的方法。
 */
public class CuriosCompatInner {
    
    /**
     * Only present on the client, since it touches the game client and model baking.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderers(FMLClientSetupEvent event) {
        // Deferred work runs on the main thread after parallel mod setup, so registration happens
        // outside the concurrent loading threads.
        event.enqueueWork(() -> {
            // 为草帽注册 Curios 渲染器
            CuriosRendererRegistry.register(ModItems.STRAW_HAT.get(), () -> 
                new StrawHatCurioRenderer(
                    Minecraft.getInstance().getEntityModels().bakeLayer(StrawHatModel.LAYER_LOCATION)
                )
            );
            
            // Bakes the model straight from its layer definition instead of looking it up through
            // the client's entity model set.
            CuriosRendererRegistry.register(ModItems.STRAW_HAT_FLOWER.get(), () -> 
                new StrawHatCurioRenderer(
                    StrawHatModel.createBodyLayer().bakeRoot()
                )
            );
        });
    }
    
    @OnlyIn(Dist.CLIENT)
    public static void registerLayerDefinitions() {
    }
}
