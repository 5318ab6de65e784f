// Stand-in for Cloth Config's subcategory entry: its value is its entries, and it is in error and
// saves as they do.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;
import java.util.Optional;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

public class SubCategoryListEntry extends AbstractConfigListEntry<List<AbstractConfigListEntry<?>>> {
    public SubCategoryListEntry(Component fieldName, List<AbstractConfigListEntry<?>> entries) {
        super(fieldName, entries, null, new Component[0], null);
    }

    @Override
    public Optional<Component> getError() {
        return getValue().stream().map(AbstractConfigListEntry::getError).flatMap(Optional::stream).findFirst();
    }

    @Override
    public void save() {
        getValue().forEach(AbstractConfigListEntry::save);
    }
}
