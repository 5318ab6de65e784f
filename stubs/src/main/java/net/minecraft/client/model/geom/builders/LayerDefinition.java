// Stand-in for Minecraft's LayerDefinition: a root with named child parts, baked anew each time.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final String[] children;

    public LayerDefinition(String... children) {
        this.children = children;
    }

    public ModelPart bakeRoot() {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        for (String child : children) {
            parts.put(child, new ModelPart(Map.of()));
        }
        return new ModelPart(parts);
    }
}
