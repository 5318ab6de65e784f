// Stand-in for Minecraft's EntityModelSet: bakes the model of a registered layer.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

    /**
     * Minecraft's EntityModelSet has no such method; its layers load on resource reload.
     */
    public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
        layers.put(layer, definition);
    }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        Supplier<LayerDefinition> definition = layers.get(layer);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return definition.get().bakeRoot();
    }
}
