/*
 * Builds the mod's in-game settings screen with Cloth Config and registers it with NeoForge
 * through the mod container's IConfigScreenFactory extension point. build only registers the
 * factory, and no screen exists until the user opens it. Each opening creates a fresh
 * ConfigBuilder and lays out top-level categories, some holding nested subcategories. Every entry
 * takes its starting value from a static MainConfig field and writes the edited value back through
 * a save consumer. MainConfig is the only state involved: this file reads it when a screen is
 * built and assigns to it only when that screen is saved.
 */
package com.ixvavan.kaleidoscope_compat.config;

import com.ixvavan.kaleidoscope_compat.datapack.DatapackMode;

import java.util.List;
import java.util.stream.Collectors;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Holds no fields and is never instantiated here. Its single static method is meant to be called
 * once with the mod's own container so that the factory is attached to this mod's entry in the
 * mods list.
 */
public class ClothConfig {
    /**
     * The suppression only silences compiler warnings about APIs marked for removal that are used
     * inside this method. It does not change runtime behaviour.
     */
    @SuppressWarnings("removal")
    public static void build(ModContainer modContainer) {
        // The factory lambda runs every time the config screen is opened. Each entry therefore
        // reads the current MainConfig values at that moment, not values captured at registration.
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, (mc, parent) -> {
            // A new builder on each opening keeps categories and entries from piling up across
            // repeated visits to the screen, since getOrCreateCategory would otherwise find and
            // extend the ones made last time.
            ConfigBuilder builder = ConfigBuilder.create();
            // Every entry and subcategory below is created through this builder, so it must come
            // from the same ConfigBuilder that will later build the screen.
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();
            
            builder.setTitle(Component.translatable("config.kaleidoscope_compat.title"));
            // The parent is the screen passed in by NeoForge when the menu is opened, so closing
            // or saving returns the user there.
            builder.setParentScreen(parent);

            // 数据包配置分类
            ConfigCategory datapack = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.datapack"));
            
            // The selector starts at whatever MainConfig.datapackMode holds right now. COMPAT is
            // only what the reset button restores. The save consumer assigns the static field and
            // nothing in this method writes it to disk.
            datapack.addEntry(entryBuilder.startEnumSelector(
                Component.translatable("config.kaleidoscope_compat.datapack.mode"),
                DatapackMode.class,
                MainConfig.datapackMode)
                .setDefaultValue(DatapackMode.COMPAT)
                .setSaveConsumer(newValue -> MainConfig.datapackMode = newValue)
                .setEnumNameProvider(enumValue -> {
                    // The name provider is declared over Enum<?>, so the pattern match narrows to
                    // DatapackMode to use its own display text. The literal toString fallback only
                    // satisfies the generic signature, because this selector is built for
                    // DatapackMode.class.
                    if (enumValue instanceof DatapackMode mode) {
                        return mode.getDisplayName();
                    }
                    return Component.literal(enumValue.toString());
                })
                .setTooltip(
                    Component.translatable("config.kaleidoscope_compat.datapack.mode.tooltip.1"),
                    Component.translatable("config.kaleidoscope_compat.datapack.mode.tooltip.2")
                )
                .build());

            // Plain boolean toggle: it starts from the current field value, resets to true and
            // assigns straight back to MainConfig.soupDatapackEnabled on save.
            datapack.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.datapack.soup_enabled"),
                MainConfig.soupDatapackEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.soupDatapackEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.datapack.soup_enabled.tooltip.0"))
                .build());

            // 厨师的乐园分类
            ConfigCategory kitchen = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.kitchen"));

            // 石磨子分类
            SubCategoryBuilder millstoneCategory = entryBuilder.startSubCategory(
                Component.translatable("config.kaleidoscope_compat.kitchen.millstone_subcategory"));
            // Subcategory entries are collected with add and only become visible once the
            // subcategory is built and attached to a category, as happens right after.
            millstoneCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.millstone.stacking_enabled"),
                MainConfig.millstoneStackingEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.millstoneStackingEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.millstone.stacking_enabled.tooltip.0"))
                .build());
            // The built millstone group becomes an ordinary entry of the kitchen category, so it
            // appears in the order it is added relative to the other kitchen entries.
            kitchen.addEntry(millstoneCategory.build());

            // 梦幻午餐袋分类
            SubCategoryBuilder lunchBagCategory = entryBuilder.startSubCategory(
                Component.translatable("config.kaleidoscope_compat.kitchen.lunch_bag_subcategory"));
            // Toggles whether the lunch bag blacklist applies. It is separate from the list
            // itself, so switching it off leaves the stored ids untouched.
            lunchBagCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.lunchBlacklist.enabled"),
                    MainConfig.lunchBagBlacklistEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.lunchBagBlacklistEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.lunchBlacklist.enabled.tooltip.0"))
                    .build());
            // MainConfig stores ResourceLocations but the editor works on strings, so the current
            // ids are turned into their namespace:path text for display and parsed back on save.
            // The default restores exactly the two ids listed.
            lunchBagCategory.add(entryBuilder.startStrList(
                    Component.translatable("config.kaleidoscope_compat.lunchBlacklist.list"),
                    MainConfig.lunchBagBlacklist.stream().map(ResourceLocation::toString).collect(Collectors.toList()))
                    .setDefaultValue(List.of("artifacts:eternal_steak", "kaleidoscope_nether:everlasting_flame_steak"))
                    .setSaveConsumer(newValue -> {
                        // Clearing first makes the saved list replace the old contents rather than
                        // append to them. The set is changed in place, so anything else holding
                        // the same MainConfig collection sees the change, and the collection must
                        // be mutable.
                        MainConfig.lunchBagBlacklist.clear();
                        for (String s : newValue) {
                            // tryParse returns null for text that is not a valid id, and such rows
                            // are dropped silently. For example, saving ["minecraft:apple", "Bad
                            // Id"] keeps only minecraft:apple, and a bare "apple" is stored as
                            // minecraft:apple because the default namespace is filled in.
                            ResourceLocation loc = ResourceLocation.tryParse(s);
                            if (loc != null) {
                                MainConfig.lunchBagBlacklist.add(loc);
                            }
                        }
                    })
                    .build());
            // Unlike most toggles here, this one resets to false, so the back behaviour stays off
            // unless the user enables it.
            lunchBagCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.transmutationLunchBag.back_behavior"),
                    MainConfig.transmutationLunchBagBackEnabled)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> MainConfig.transmutationLunchBagBackEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.transmutationLunchBag.back_behavior.tooltip.0"))
                    .build());
            // This toggle sits in the lunch bag group rather than the general compat category. Its
            // default is true.
            lunchBagCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.appleskin.compat_enabled"),
                    MainConfig.appleskinCompatEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.appleskinCompatEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.appleskin.compat_enabled.tooltip.0"))
                    .build());
            // Attaches the lunch bag group after its four entries have been added. Entries added
            // to lunchBagCategory after this point would not be part of the built group.
            kitchen.addEntry(lunchBagCategory.build());

            // 稻草人分类
            SubCategoryBuilder scarecrowCategory = entryBuilder.startSubCategory(
                Component.translatable("config.kaleidoscope_compat.kitchen.scarecrow_subcategory"));
            // Scarecrow group with a single toggle that defaults to true and writes
            // MainConfig.scarecrowRepelPhantoms on save.
            scarecrowCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.scarecrow.repel_phantoms"),
                MainConfig.scarecrowRepelPhantoms)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.scarecrowRepelPhantoms = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.scarecrow.repel_phantoms.tooltip.0"))
                .build());
            // Attaches the single-entry scarecrow group to the kitchen category.
            kitchen.addEntry(scarecrowCategory.build());

            // 效果分类
            SubCategoryBuilder effectCategory = entryBuilder.startSubCategory(
                Component.translatable("config.kaleidoscope_compat.kitchen.effect_subcategory"));
            // effectCategory stays open until its nested projectile-dodge and vitality groups are
            // built and added. It is attached to kitchen only near the end of this section, giving
            // a subcategory inside a subcategory.
            effectCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.nourishmentEffect.block_enabled"),
                MainConfig.nourishmentEffectBlockEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.nourishmentEffectBlockEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.nourishmentEffect.block_enabled.tooltip.0"))
                .build());

            // 弹射物闪避效果分类
            SubCategoryBuilder projectileDodgeCategory = entryBuilder.startSubCategory(
                Component.translatable("config.kaleidoscope_compat.effect.projectile_dodge_subcategory"));
            // The teleport toggle defaults to false, the opposite of most entries on this screen.
            projectileDodgeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.projectileDodge.teleport_enabled"),
                MainConfig.projectileDodgeTeleportEnabled)
                .setDefaultValue(false)
                .setSaveConsumer(newValue -> MainConfig.projectileDodgeTeleportEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.projectileDodge.teleport_enabled.tooltip.0"))
                .build());
            // The integer field is bounded to 1 through Integer.MAX_VALUE, so Cloth Config treats
            // 0 or a negative number as invalid input instead of saving it. The default of 200 is
            // what the reset button restores, and the consumer assigns the accepted value directly
            // to the field.
            projectileDodgeCategory.add(entryBuilder.startIntField(
                Component.translatable("config.kaleidoscope_compat.projectileDodge.duration_cost"),
                MainConfig.projectileDodgeDurationCost)
                .setDefaultValue(200)
                .setMin(1)
                .setMax(Integer.MAX_VALUE)
                .setSaveConsumer(newValue -> MainConfig.projectileDodgeDurationCost = newValue)
                .setTooltip(
                    Component.translatable("config.kaleidoscope_compat.projectileDodge.duration_cost.tooltip.0"),
                    Component.translatable("config.kaleidoscope_compat.projectileDodge.duration_cost.tooltip.1")
                )
                .build());
            // The projectile-dodge group is nested into effectCategory, not into kitchen directly.
            effectCategory.add(projectileDodgeCategory.build());

            // 生命力效果分类
            SubCategoryBuilder vitalityCategory = entryBuilder.startSubCategory(
                Component.translatable("config.kaleidoscope_compat.effect.vitality_subcategory"));
            // Same string round trip as the lunch bag list, but the default is an empty list, so
            // resetting clears every entry.
            vitalityCategory.add(entryBuilder.startStrList(
                Component.translatable("config.kaleidoscope_compat.vitality.blacklist"),
                MainConfig.vitalityBlacklist.stream().map(ResourceLocation::toString).collect(Collectors.toList()))
                .setDefaultValue(List.of())
                .setSaveConsumer(newValue -> {
                    // Replaces the blacklist's contents in place with the parsed rows. An
                    // all-invalid or empty save leaves the collection empty.
                    MainConfig.vitalityBlacklist.clear();
                    for (String s : newValue) {
                        // Rows that fail to parse are skipped without any message. Unlike the
                        // lunch bag list, this loop follows the same rule but writes into
                        // vitalityBlacklist.
                        ResourceLocation loc = ResourceLocation.tryParse(s);
                        if (loc != null) {
                            MainConfig.vitalityBlacklist.add(loc);
                        }
                    }
                })
                .setTooltip(Component.translatable("config.kaleidoscope_compat.vitality.blacklist.tooltip.0"))
                .build());
            // Adds the vitality group as the last entry of effectCategory, after the
            // projectile-dodge group.
            effectCategory.add(vitalityCategory.build());

            // effectCategory can only be built here, after both nested groups are added, because
            // building it earlier would leave them out.
            kitchen.addEntry(effectCategory.build());

            // 美味大杂烩分类
            ConfigCategory farmersDelight = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.farmersdelight"));

            // The cooking pot recipe toggle defaults to false, so those recipes stay enabled
            // unless the user turns this on.
            farmersDelight.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.farmersdelight.cooking_pot_disabled"),
                MainConfig.cookingPotRecipesDisabled)
                .setDefaultValue(false)
                .setSaveConsumer(newValue -> MainConfig.cookingPotRecipesDisabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.farmersdelight.cooking_pot_disabled.tooltip.0"))
                .build());

            // This is a separate flag from the recipe toggle above, so the GUI and the recipes can
            // be disabled independently. It defaults to false.
            farmersDelight.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.farmersdelight.cooking_pot_gui_disabled"),
                    MainConfig.cookingPotGuiDisabled)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> MainConfig.cookingPotGuiDisabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.farmersdelight.cooking_pot_gui_disabled.tooltip.0"))
                    .build());

            // The cutting board toggle also defaults to false and only assigns
            // MainConfig.cuttingBoardRecipesDisabled.
            farmersDelight.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.farmersdelight.cutting_board_disabled"),
                MainConfig.cuttingBoardRecipesDisabled)
                .setDefaultValue(false)
                .setSaveConsumer(newValue -> MainConfig.cuttingBoardRecipesDisabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.farmersdelight.cutting_board_disabled.tooltip.0"))
                .build());

            // The rich soil hoe toggle is enabled by default, unlike the three disable flags
            // before it in this category.
            farmersDelight.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.rich_soil.hoe_enabled"),
                    MainConfig.richSoilHoeEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.richSoilHoeEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.rich_soil.hoe_enabled.tooltip.0"))
                    .build());

            // 妖怪的宴会分类
            ConfigCategory youkaisfeasts = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.youkaisfeasts"));

            // The only entry in this category: it disables steaming recipes when set, and defaults
            // to false.
            youkaisfeasts.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.youkaisfeasts.steaming_recipes_disabled"),
                MainConfig.steamingRecipesDisabled)
                .setDefaultValue(false)
                .setSaveConsumer(newValue -> MainConfig.steamingRecipesDisabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.youkaisfeasts.steaming_recipes_disabled.tooltip.0"))
                .build());

            // 农场与点心分类
            ConfigCategory farmAndCharm = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.farm_and_charm"));

            // The cooking pot disable flag for this category is separate from the Farmer's
            // Delight-category cooking pot flag above. It defaults to false.
            farmAndCharm.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.farm_and_charm.cooking_pot_disabled"),
                    MainConfig.farmAndCharmCookingPotRecipesDisabled)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> MainConfig.farmAndCharmCookingPotRecipesDisabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.farm_and_charm.cooking_pot_disabled.tooltip.0"))
                    .build());

            // The general compat switch for this category defaults to true and is independent of
            // the recipe disable flag before it.
            farmAndCharm.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.farm_and_charm.compat_enabled"),
                    MainConfig.farmAndCharmCompatEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.farmAndCharmCompatEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.farm_and_charm.compat_enabled.tooltip.0"))
                    .build());

            // 葡萄庄园分类
            ConfigCategory vinery = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.vinery"));

            // The barrel recipe disable flag defaults to false and is the only entry in its
            // category.
            vinery.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.vinery.barrel_disabled"),
                    MainConfig.vineryBarrelRecipesDisabled)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> MainConfig.vineryBarrelRecipesDisabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.vinery.barrel_disabled.tooltip.0"))
                    .build());

            // 光谱联系分类
            ConfigCategory spectrum = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.spectrum"));

            // The top-level switch for the spectrum category comes first. The per-handler toggles
            // below are stored in their own fields, so turning this off does not change their
            // saved values here.
            spectrum.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.compat_enabled"),
                MainConfig.spectrumCompatEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumCompatEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.compat_enabled.tooltip.0"))
                .build());

            // 光谱联系 -> 帕斯特节点 分组
            SubCategoryBuilder pastelNodeCategory = entryBuilder.startSubCategory(
                Component.translatable("config.kaleidoscope_compat.spectrum.pastel_node_subcategory"));

            // The pastel node group has a master toggle followed by one toggle per block handler,
            // and each writes its own MainConfig field.
            pastelNodeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.pastel_node_compat_enabled"),
                MainConfig.spectrumPastelNodeCompatEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumPastelNodeCompatEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.pastel_node_compat_enabled.tooltip.0"))
                .build());

            // The pot handler toggle defaults to true.
            pastelNodeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.pot_item_handler_enabled"),
                MainConfig.spectrumPotItemHandlerEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumPotItemHandlerEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.pot_item_handler_enabled.tooltip.0"))
                .build());

            // The millstone handler toggle defaults to true.
            pastelNodeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.millstone_item_handler_enabled"),
                MainConfig.spectrumMillstoneItemHandlerEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumMillstoneItemHandlerEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.millstone_item_handler_enabled.tooltip.0"))
                .build());

            // The shawarma spit handler toggle defaults to true.
            pastelNodeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.shawarma_spit_item_handler_enabled"),
                MainConfig.spectrumShawarmaSpitItemHandlerEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumShawarmaSpitItemHandlerEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.shawarma_spit_item_handler_enabled.tooltip.0"))
                .build());

            // The steamer handler toggle defaults to true.
            pastelNodeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.steamer_item_handler_enabled"),
                MainConfig.spectrumSteamerItemHandlerEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumSteamerItemHandlerEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.steamer_item_handler_enabled.tooltip.0"))
                .build());

            // The teapot handler toggle defaults to true.
            pastelNodeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.teapot_item_handler_enabled"),
                MainConfig.spectrumTeapotItemHandlerEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumTeapotItemHandlerEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.teapot_item_handler_enabled.tooltip.0"))
                .build());

            // The trash can handler toggle defaults to true.
            pastelNodeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.trash_can_item_handler_enabled"),
                MainConfig.spectrumTrashCanItemHandlerEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumTrashCanItemHandlerEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.trash_can_item_handler_enabled.tooltip.0"))
                .build());

            // The chopping board handler toggle defaults to true and is the last entry in the
            // pastel node group.
            pastelNodeCategory.add(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.chopping_board_item_handler_enabled"),
                MainConfig.spectrumChoppingBoardItemHandlerEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumChoppingBoardItemHandlerEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.chopping_board_item_handler_enabled.tooltip.0"))
                .build());

            // The pastel node group is attached between the category's master switch and the block
            // placer and breaker toggles, which fixes its position in the list.
            spectrum.addEntry(pastelNodeCategory.build());

            // The block placer toggle sits directly in the spectrum category, outside the pastel
            // node group.
            spectrum.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.block_placer_compat_enabled"),
                MainConfig.spectrumBlockPlacerCompatEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumBlockPlacerCompatEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.block_placer_compat_enabled.tooltip.0"))
                .build());

            // The block breaker toggle is likewise top-level in the spectrum category and defaults
            // to true.
            spectrum.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.spectrum.block_breaker_compat_enabled"),
                MainConfig.spectrumBlockBreakerCompatEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.spectrumBlockBreakerCompatEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.spectrum.block_breaker_compat_enabled.tooltip.0"))
                .build());

            // Create机械动力分类
            ConfigCategory create = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.create"));

            // The master toggle for the create category defaults to true and is stored separately
            // from the arm toggles below.
            create.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.create.compat_enabled"),
                    MainConfig.createCompatEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.createCompatEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.create.compat_enabled.tooltip.0"))
                    .build());

            // The arm group holds one toggle per target block, each defaulting to true.
            SubCategoryBuilder armCategory = entryBuilder.startSubCategory(
                    Component.translatable("config.kaleidoscope_compat.create.arm_subcategory"));
            // The pot toggle writes MainConfig.createArmPotEnabled on save.
            armCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.create.arm_pot_enabled"),
                    MainConfig.createArmPotEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.createArmPotEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.create.arm_pot_enabled.tooltip.0"))
                    .build());
            // The stockpot toggle writes MainConfig.createArmStockpotEnabled on save.
            armCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.create.arm_stockpot_enabled"),
                    MainConfig.createArmStockpotEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.createArmStockpotEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.create.arm_stockpot_enabled.tooltip.0"))
                    .build());
            // The steamer toggle writes MainConfig.createArmSteamerEnabled on save.
            armCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.create.arm_steamer_enabled"),
                    MainConfig.createArmSteamerEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.createArmSteamerEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.create.arm_steamer_enabled.tooltip.0"))
                    .build());
            // The millstone toggle writes MainConfig.createArmMillstoneEnabled on save.
            armCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.create.arm_millstone_enabled"),
                    MainConfig.createArmMillstoneEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.createArmMillstoneEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.create.arm_millstone_enabled.tooltip.0"))
                    .build());
            // The shawarma spit toggle writes MainConfig.createArmShawarmaSpitEnabled on save.
            armCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.create.arm_shawarma_spit_enabled"),
                    MainConfig.createArmShawarmaSpitEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.createArmShawarmaSpitEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.create.arm_shawarma_spit_enabled.tooltip.0"))
                    .build());
            // The teapot toggle writes MainConfig.createArmTeapotEnabled on save and is the last
            // arm entry.
            armCategory.add(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.create.arm_teapot_enabled"),
                    MainConfig.createArmTeapotEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.createArmTeapotEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.create.arm_teapot_enabled.tooltip.0"))
                    .build());
            // The arm group is attached after the master toggle, so it is listed below it.
            create.addEntry(armCategory.build());

            // 兼容分类
            ConfigCategory compat = builder.getOrCreateCategory(Component.translatable("config.kaleidoscope_compat.category.compat"));
            // The compat category gathers three unrelated integration toggles, and all of them
            // default to true.
            compat.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.jei.compat_enabled"),
                MainConfig.jeiCompatEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.jeiCompatEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.jei.compat_enabled.tooltip.0"))
                .build());

            // The thirst toggle writes MainConfig.thirstCompatEnabled on save.
            compat.addEntry(entryBuilder.startBooleanToggle(
                Component.translatable("config.kaleidoscope_compat.thirst.compat_enabled"),
                MainConfig.thirstCompatEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> MainConfig.thirstCompatEnabled = newValue)
                .setTooltip(Component.translatable("config.kaleidoscope_compat.thirst.compat_enabled.tooltip.0"))
                .build());

            // The sickle harvest toggle writes MainConfig.quarkSickleHarvestFixEnabled on save.
            compat.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("config.kaleidoscope_compat.quark.sickle_harvest_fix_enabled"),
                    MainConfig.quarkSickleHarvestFixEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> MainConfig.quarkSickleHarvestFixEnabled = newValue)
                    .setTooltip(Component.translatable("config.kaleidoscope_compat.quark.sickle_harvest_fix_enabled.tooltip.0"))
                    .build());

            // Builds the finished screen from every category added above and returns it to
            // NeoForge as the factory's result. Save consumers run only when the user saves this
            // screen.
            return builder.build();
        });
    }
}
