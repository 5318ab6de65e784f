// Stand-in for Cloth Config's IntFieldBuilder: an int entry that is in error outside its min and max.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.Optional;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

public class IntFieldBuilder extends FieldBuilder<Integer, IntFieldBuilder> {
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;

    public IntFieldBuilder(Component fieldName, int value) {
        super(fieldName, value);
    }

    public IntFieldBuilder setMin(int min) {
        this.min = min;
        return this;
    }

    public IntFieldBuilder setMax(int max) {
        this.max = max;
        return this;
    }

    @Override
    public AbstractConfigListEntry<Integer> build() {
        return new AbstractConfigListEntry<>(fieldName, value, defaultValue, tooltip, saveConsumer) {
            @Override
            public Optional<Component> getError() {
                // One literal message covers both bounds, while Cloth Config reports too small and
                // too large apart, with translated text.
                return getValue() < min || getValue() > max
                    ? Optional.of(Component.literal("Value must be from " + min + " to " + max)) : Optional.empty();
            }
        };
    }
}
