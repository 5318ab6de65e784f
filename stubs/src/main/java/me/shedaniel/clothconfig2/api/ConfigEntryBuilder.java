// Stand-in for Cloth Config's ConfigEntryBuilder: starts the builders of the entry kinds.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import me.shedaniel.clothconfig2.impl.builders.EnumSelectorBuilder;
import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;
import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    /**
     * Cloth Config returns a BooleanToggleBuilder here, with its own options; this stub gives only
     * a plain field builder.
     */
    public FieldBuilder.Simple<Boolean> startBooleanToggle(Component fieldName, boolean value) {
        return new FieldBuilder.Simple<>(fieldName, value);
    }

    public FieldBuilder.Simple<List<String>> startStrList(Component fieldName, List<String> value) {
        return new FieldBuilder.Simple<>(fieldName, value);
    }

    public IntFieldBuilder startIntField(Component fieldName, int value) {
        return new IntFieldBuilder(fieldName, value);
    }

    public <T extends Enum<?>> EnumSelectorBuilder<T> startEnumSelector(Component fieldName, Class<T> type, T value) {
        return new EnumSelectorBuilder<>(fieldName, type, value);
    }

    public SubCategoryBuilder startSubCategory(Component fieldName) {
        return new SubCategoryBuilder(fieldName);
    }
}
