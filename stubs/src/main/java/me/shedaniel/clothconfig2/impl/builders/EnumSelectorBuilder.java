// Stand-in for Cloth Config's EnumSelectorBuilder: offers an enum's constants, shown by the name provider.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.List;
import java.util.function.Function;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

public class EnumSelectorBuilder<T extends Enum<?>> extends FieldBuilder<T, EnumSelectorBuilder<T>> {
    private final Class<T> type;
    /**
     * Shows the constant's name() as literal text, unlike Cloth Config, whose default translates
     * the constant's text.
     */
    @SuppressWarnings("rawtypes")
    private Function<Enum, Component> enumNameProvider = value -> Component.literal(value.name());

    public EnumSelectorBuilder(Component fieldName, Class<T> type, T value) {
        super(fieldName, value);
        this.type = type;
    }

    @SuppressWarnings("rawtypes")
    public EnumSelectorBuilder<T> setEnumNameProvider(Function<Enum, Component> enumNameProvider) {
        this.enumNameProvider = enumNameProvider;
        return this;
    }

    @Override
    public AbstractConfigListEntry<T> build() {
        return new AbstractConfigListEntry<>(fieldName, value, defaultValue, tooltip, saveConsumer) {
            @Override
            public List<T> getSelections() {
                return List.of(type.getEnumConstants());
            }

            @Override
            public Component getValueName(T value) {
                return enumNameProvider.apply(value);
            }
        };
    }
}
