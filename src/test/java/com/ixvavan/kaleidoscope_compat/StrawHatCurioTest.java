/*
 * Draws both worn hats through the renderer the mod registered with Curios and records each drawn
 * part's texture and head angles. It checks that each hat gets its own texture and the angles it
 * was turned by.
 */
package com.ixvavan.kaleidoscope_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import org.junit.jupiter.api.Test;

class StrawHatCurioTest {
    @Test
    void eachWornHatIsDrawnWithItsTextureAtTheHeadRotation() {
        Example.clientSetup(Example.start(Dist.CLIENT, new ModContainer(), "curios"));
        List<String> drawn = new ArrayList<>();
        // Angles are rounded back to whole degrees, since a float round trip through radians need
        // not give exactly 30.
        MultiBufferSource buffers = renderType -> (part, light, overlay) -> drawn.add(renderType.texture() + " yaw "
            + Math.round(Math.toDegrees(part.yRot)) + " pitch " + Math.round(Math.toDegrees(part.xRot)));
        Example.drawWornHat(ModItems.STRAW_HAT.get(), 30, -15, buffers);
        Example.drawWornHat(ModItems.STRAW_HAT_FLOWER.get(), -40, 20, buffers);
        assertEquals(List.of("kaleidoscopecookery:textures/models/armor/straw_hat.png yaw 30 pitch -15",
            "kaleidoscopecookery:textures/models/armor/straw_hat_flower.png yaw -40 pitch 20"), drawn);
    }
}
