// Stand-in for Cloth Config's screen: its tabs, and a save that runs every entry's save consumer
// unless an entry is in error. Leaving it without saving runs none.
package me.shedaniel.clothconfig2.gui;

import java.util.List;
import java.util.Optional;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ClothConfigScreen extends Screen {
    private final Screen parent;
    private final List<ConfigCategory> categories;

    public ClothConfigScreen(Component title, Screen parent, List<ConfigCategory> categories) {
        super(title);
        this.parent = parent;
        this.categories = categories;
    }

    public Screen getParent() {
        return parent;
    }

    public List<ConfigCategory> getCategories() {
        return categories;
    }

    public Optional<Component> getError() {
        return categories.stream().flatMap(category -> category.getEntries().stream())
            .map(AbstractConfigListEntry::getError).flatMap(Optional::stream).findFirst();
    }

    public void saveAll() {
        if (getError().isEmpty()) {
            categories.forEach(category -> category.getEntries().forEach(AbstractConfigListEntry::save));
        }
    }
}
