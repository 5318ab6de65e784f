/*
 * Keeps every setting as a public static field that the rest of the mod reads directly, with no
 * getters or change events. The initializers are the values in force until the config screen
 * saves. A save writes each field from its entry and refills the two final lists in place rather
 * than replacing them. Nothing here checks ranges, so limits such as the duration cost's come from
 * the screen's entries.
 */
package com.ixvavan.kaleidoscope_compat.config;

import com.ixvavan.kaleidoscope_compat.datapack.DatapackMode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * This class holds the mod's settings. Each field starts at the default that ClothConfig declares
 * for its entry, and only the config screen changes it.
 */
public class MainConfig {
    /**
     * Saved from a selector entry; ConfigScreenTest's edit "Original" saves ORIGINAL.
     */
    public static DatapackMode datapackMode = DatapackMode.COMPAT;
    public static boolean soupDatapackEnabled = true;

    public static boolean millstoneStackingEnabled = true;
    public static boolean lunchBagBlacklistEnabled = true;
    // The blacklists are final: the config screen refills them in place, so holders of a
    // reference always see the saved contents.
    public static final List<ResourceLocation> lunchBagBlacklist = new ArrayList<>(List.of(
        ResourceLocation.fromNamespaceAndPath("artifacts", "eternal_steak"),
        ResourceLocation.fromNamespaceAndPath("kaleidoscope_nether", "everlasting_flame_steak")));
    public static boolean transmutationLunchBagBackEnabled = false;
    public static boolean appleskinCompatEnabled = true;
    public static boolean scarecrowRepelPhantoms = true;
    public static boolean nourishmentEffectBlockEnabled = true;
    /**
     * Starts off, like transmutationLunchBagBackEnabled above; most other switches start on.
     */
    public static boolean projectileDodgeTeleportEnabled = false;
    /**
     * ConfigScreenTest expects a typed 0 to put the screen in error, so no save from that screen
     * writes 0 here; typing 35 saves 35.
     */
    public static int projectileDodgeDurationCost = 200;
    /**
     * Starts empty; a save refills it with the typed ids, e.g. "minecraft:regeneration,mymod:glow"
     * gives [minecraft:regeneration, mymod:glow].
     */
    public static final List<ResourceLocation> vitalityBlacklist = new ArrayList<>();

    /**
     * Fields named Disabled read inverted: true turns the feature off, so their default false
     * leaves it on.
     */
    public static boolean cookingPotRecipesDisabled = false;
    public static boolean cookingPotGuiDisabled = false;
    public static boolean cuttingBoardRecipesDisabled = false;
    public static boolean richSoilHoeEnabled = true;

    public static boolean steamingRecipesDisabled = false;

    public static boolean farmAndCharmCookingPotRecipesDisabled = false;
    public static boolean farmAndCharmCompatEnabled = true;

    public static boolean vineryBarrelRecipesDisabled = false;

    /**
     * The Spectrum sub-switches below are separate fields. Nothing in this class makes them depend
     * on this master switch, and the same holds for the Create group.
     */
    public static boolean spectrumCompatEnabled = true;
    public static boolean spectrumPastelNodeCompatEnabled = true;
    public static boolean spectrumPotItemHandlerEnabled = true;
    public static boolean spectrumMillstoneItemHandlerEnabled = true;
    public static boolean spectrumShawarmaSpitItemHandlerEnabled = true;
    public static boolean spectrumSteamerItemHandlerEnabled = true;
    public static boolean spectrumTeapotItemHandlerEnabled = true;
    public static boolean spectrumTrashCanItemHandlerEnabled = true;
    public static boolean spectrumChoppingBoardItemHandlerEnabled = true;
    public static boolean spectrumBlockPlacerCompatEnabled = true;
    public static boolean spectrumBlockBreakerCompatEnabled = true;

    public static boolean createCompatEnabled = true;
    public static boolean createArmPotEnabled = true;
    public static boolean createArmStockpotEnabled = true;
    public static boolean createArmSteamerEnabled = true;
    public static boolean createArmMillstoneEnabled = true;
    public static boolean createArmShawarmaSpitEnabled = true;
    public static boolean createArmTeapotEnabled = true;

    public static boolean jeiCompatEnabled = true;
    public static boolean thirstCompatEnabled = true;
    public static boolean quarkSickleHarvestFixEnabled = true;
}
