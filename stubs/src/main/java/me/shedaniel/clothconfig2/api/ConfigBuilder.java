// Stand-in for Cloth Config's ConfigBuilder: collects a config screen's title, parent and tabs.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final Map<Component, ConfigCategory> categories = new LinkedHashMap<>();
    private Component title;
    private Screen parent;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigBuilder setTitle(Component title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setParentScreen(Screen parent) {
        this.parent = parent;
        return this;
    }

    public ConfigCategory getOrCreateCategory(Component name) {
        return categories.computeIfAbsent(name, ConfigCategory::new);
    }

    public Screen build() {
        return new ClothConfigScreen(title, parent, List.copyOf(categories.values()));
    }
}
