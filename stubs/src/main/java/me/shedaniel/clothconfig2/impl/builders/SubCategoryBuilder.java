// Stand-in for Cloth Config's SubCategoryBuilder: gathers entries for a collapsible subcategory.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.entries.SubCategoryListEntry;
import net.minecraft.network.chat.Component;

public class SubCategoryBuilder extends ArrayList<AbstractConfigListEntry<?>> {
    private final Component fieldName;

    public SubCategoryBuilder(Component fieldName) {
        this.fieldName = fieldName;
    }

    public SubCategoryListEntry build() {
        return new SubCategoryListEntry(fieldName, List.copyOf(this));
    }
}
