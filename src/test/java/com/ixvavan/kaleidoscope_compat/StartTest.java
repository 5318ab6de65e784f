/*
 * Starts the mod under three combinations of side and loaded mods, then checks what it registered:
 * the config screen factory on the container and a Curios renderer for each straw hat. Each start
 * gets a fresh container and bus.
 */
package com.ixvavan.kaleidoscope_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class StartTest {
    /** Starts the game on a side with the given mods, runs client setup, and says what the mod set up. */
    private static String start(Dist dist, String... mods) {
        ModContainer container = new ModContainer();
        Example.clientSetup(Example.start(dist, container, mods));
        // Packs the three checks into one string, so a single assertEquals shows every
        // registration at once, e.g. "screen true, hats false false".
        return "screen " + container.getCustomExtension(IConfigScreenFactory.class).isPresent()
            + ", hats " + CuriosRendererRegistry.getRenderer(ModItems.STRAW_HAT.get()).isPresent()
            + " " + CuriosRendererRegistry.getRenderer(ModItems.STRAW_HAT_FLOWER.get()).isPresent();
    }

    @Test
    void clientRegistersTheScreenAndTheHatsOnlyWithCuriosAndServerNeither() {
        // Curios alone is not enough, because on a dedicated server the constructor skips
        // everything.
        assertEquals("screen false, hats false false", start(Dist.DEDICATED_SERVER, "curios"));
        assertEquals("screen true, hats false false", start(Dist.CLIENT));
        assertEquals("screen true, hats true true", start(Dist.CLIENT, "curios"));
    }
}
