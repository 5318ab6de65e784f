// Stand-in for Cloth Config's FieldBuilder: what every entry builder sets before build().
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

public abstract class FieldBuilder<T, SELF extends FieldBuilder<T, SELF>> {
    protected final Component fieldName;
    protected final T value;
    protected T defaultValue;
    protected Component[] tooltip = {};
    protected Consumer<T> saveConsumer;

    protected FieldBuilder(Component fieldName, T value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public SELF setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return self();
    }

    public SELF setTooltip(Component... tooltip) {
        this.tooltip = tooltip;
        return self();
    }

    public SELF setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return self();
    }

    @SuppressWarnings("unchecked")
    private SELF self() {
        return (SELF) this;
    }

    /**
     * Cloth Config leaves build() abstract for each builder, but here every builder without its
     * own build() makes a bare entry that never reports an error.
     */
    public AbstractConfigListEntry<T> build() {
        return new AbstractConfigListEntry<>(fieldName, value, defaultValue, tooltip, saveConsumer);
    }

    /** The builder of toggles and string lists, which need nothing beyond the common settings. */
    public static class Simple<T> extends FieldBuilder<T, Simple<T>> {
        public Simple(Component fieldName, T value) {
            super(fieldName, value);
        }
    }
}
