// Stand-in for Cloth Config's list entry: one field of a screen with its label, value, default,
// tooltip and save consumer. The screen edits the value; only save hands it to the consumer.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class AbstractConfigListEntry<T> {
    private final Component fieldName;
    private final T defaultValue;
    private final Component[] tooltip;
    private final Consumer<T> saveConsumer;
    private T value;

    public AbstractConfigListEntry(Component fieldName, T value, T defaultValue, Component[] tooltip, Consumer<T> saveConsumer) {
        this.fieldName = fieldName;
        this.value = value;
        this.defaultValue = defaultValue;
        this.tooltip = tooltip;
        this.saveConsumer = saveConsumer;
    }

    public Component getFieldName() {
        return fieldName;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public Optional<T> getDefaultValue() {
        return Optional.ofNullable(defaultValue);
    }

    public Component[] getTooltip() {
        return tooltip;
    }

    /** The values a selector offers; an empty list means any value is typed in. */
    public List<T> getSelections() {
        return List.of();
    }

    public Component getValueName(T value) {
        return Component.literal(String.valueOf(value));
    }

    /**
     * Always empty in this stub, unlike Cloth Config, where an entry reports whatever its error
     * supplier returns for the current value.
     */
    public Optional<Component> getError() {
        return Optional.empty();
    }

    public void save() {
        if (saveConsumer != null) {
            saveConsumer.accept(value);
        }
    }
}
