/*
 * Constructs the mod on the side it is loaded on: on the client it builds the config screen and,
 * when Curios is loaded, queues the straw hat renderers for client setup. On a dedicated server it
 * sets up nothing.
 */
package com.ixvavan.kaleidoscope_compat;

import com.ixvavan.kaleidoscope_compat.compat.curios.CuriosCompatInner;
import com.ixvavan.kaleidoscope_compat.config.ClothConfig;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The mod's entry point, constructed by NeoForge. Everything it sets up is client only.
 */
@Mod("kaleidoscope_compat")
public class KaleidoscopeCompat {
    public KaleidoscopeCompat(IEventBus modEventBus, ModContainer modContainer, Dist dist) {
        if (dist.isClient()) {
            ClothConfig.build(modContainer);
            // CuriosCompatInner refers to Curios classes, so it is only reached when Curios is loaded.
            if (ModList.get().isLoaded("curios")) {
                // Only the listener is added here, so the hat renderers do not exist until
                // FMLClientSetupEvent is posted on this bus.
                modEventBus.addListener(FMLClientSetupEvent.class, CuriosCompatInner::registerRenderers);
            }
        }
    }
}
