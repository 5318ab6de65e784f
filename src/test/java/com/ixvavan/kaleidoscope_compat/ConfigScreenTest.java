/*
 * Drives the config screen as a player would, through Example. The game is started once, and each
 * test opens a fresh screen from that container, types values into entries found by translation
 * key, and then checks MainConfig after saving or leaving. MainConfig is static and shared by all
 * tests, so tests read the current value first and assert relative to it, e.g. by flipping a
 * boolean instead of setting it.
 */
package com.ixvavan.kaleidoscope_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.ixvavan.kaleidoscope_compat.config.MainConfig;
import com.ixvavan.kaleidoscope_compat.datapack.DatapackMode;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigScreenTest {
    private static final String KEY = "config.kaleidoscope_compat.";
    /**
     * One container for the class, so every open() asks the same registered screen factory.
     */
    private static final ModContainer CONTAINER = new ModContainer();

    @BeforeAll
    static void startGame() {
        // A client with no other mods loaded, so only the config screen is set up, not the hat
        // renderers.
        Example.start(Dist.CLIENT, CONTAINER);
    }

    private static ClothConfigScreen open() {
        return Example.openConfigScreen(CONTAINER);
    }

    @Test
    void editsOfEachKindAreSavedIntoMainConfig() {
        ClothConfigScreen screen = open();
        boolean jei = MainConfig.jeiCompatEnabled;
        // One edit per entry kind: a boolean, an integer, a comma list and a selector choice.
        Example.edit(screen, KEY + "jei.compat_enabled", String.valueOf(!jei));
        Example.edit(screen, KEY + "projectileDodge.duration_cost", "35");
        Example.edit(screen, KEY + "vitality.blacklist", "minecraft:regeneration,mymod:glow");
        Example.edit(screen, KEY + "datapack.mode", "Original");
        screen.saveAll();
        assertEquals(!jei, MainConfig.jeiCompatEnabled);
        assertEquals(35, MainConfig.projectileDodgeDurationCost);
        // The list keeps the typed order and prints its ids as namespace:path.
        assertEquals("[minecraft:regeneration, mymod:glow]", MainConfig.vitalityBlacklist.toString());
        assertEquals(DatapackMode.ORIGINAL, MainConfig.datapackMode);
    }

    @Test
    void durationCostBelowOneBlocksTheWholeSave() {
        ClothConfigScreen screen = open();
        int cost = MainConfig.projectileDodgeDurationCost;
        boolean thirst = MainConfig.thirstCompatEnabled;
        Example.edit(screen, KEY + "projectileDodge.duration_cost", "0");
        Example.edit(screen, KEY + "thirst.compat_enabled", String.valueOf(!thirst));
        // Cost 0 puts the whole screen in error, so saveAll saves no entry, and the valid thirst
        // edit is lost too.
        assertTrue(screen.getError().isPresent());
        screen.saveAll();
        assertEquals(cost, MainConfig.projectileDodgeDurationCost);
        assertEquals(thirst, MainConfig.thirstCompatEnabled);
    }

    @Test
    void invalidListLinesAreDroppedAndTheSameListKeepsTheOrder() {
        List<ResourceLocation> blacklist = MainConfig.lunchBagBlacklist;
        ClothConfigScreen screen = open();
        Example.edit(screen, KEY + "lunchBlacklist.list", "mymod:b,Bad Name,cake,mymod:a");
        screen.saveAll();
        assertSame(blacklist, MainConfig.lunchBagBlacklist);
        // "Bad Name" is dropped, "cake" gains the minecraft namespace, and the typed order is
        // kept, all inside the very list read before the screen opened.
        assertEquals("[mymod:b, minecraft:cake, mymod:a]", blacklist.toString());
    }

    @Test
    void leavingWithoutSavingChangesNothingAndTheNextScreenShowsMainConfig() {
        boolean soup = MainConfig.soupDatapackEnabled;
        // The screen is dropped without saveAll, so the edit only lives in that screen's entry.
        Example.edit(open(), KEY + "datapack.soup_enabled", String.valueOf(!soup));
        assertEquals(soup, MainConfig.soupDatapackEnabled);
        // Index 1 of the flattened entries is taken to be the soup switch, so reordering the
        // screen's entries breaks this test.
        assertEquals(soup, Example.fields(open()).get(1).getValue());
    }

    @Test
    void everyShownKeyHasAnEnglishTextAndTheLangFileNoOther() {
        ClothConfigScreen screen = open();
        List<Component> shown = new ArrayList<>(List.of(screen.getTitle()));
        screen.getCategories().forEach(category -> shown.add(category.getCategoryKey()));
        for (AbstractConfigListEntry<?> field : Example.fields(screen)) {
            shown.add(field.getFieldName());
            shown.addAll(Arrays.asList(field.getTooltip()));
        }
        Arrays.stream(DatapackMode.values()).forEach(mode -> shown.add(mode.getDisplayName()));
        Set<String> keys = new HashSet<>();
        for (Component component : shown) {
            // A key with no English text would print as the key itself, so getString differing
            // from the raw key shows the text exists; the failure message names the key.
            assertNotEquals(component.text(), component.getString(), component.text());
            keys.add(component.text());
        }
        // Comparing the key sets fails both on a shown key missing from en_us.json and on a lang
        // key that no shown component uses.
        assertEquals(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(
            "/assets/kaleidoscope_compat/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject().keySet(), keys);
    }
}
