/*
 * Stands in for the game host. start loads the English lang file, declares the loaded mods,
 * registers the straw hat layer and constructs KaleidoscopeCompat on a fresh mod bus; clientSetup
 * then posts FMLClientSetupEvent to that bus. drawWornHat, openConfigScreen, edit and fields reach
 * what the mod registered, through the Curios renderer registry and the container's screen
 * factory, and the tests reuse them. main strings these together: it draws both hats, prints the
 * screen tree, applies the command-line edits and saves only when no entry is in error.
 */
package com.ixvavan.kaleidoscope_compat;

import com.github.ysbbbbbb.kaleidoscopecookery.client.model.StrawHatModel;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;
import com.ixvavan.kaleidoscope_compat.config.MainConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import me.shedaniel.clothconfig2.gui.entries.SubCategoryListEntry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * The host's part: starts the mod as NeoForge, Minecraft, Curios and the base mod would, draws each
 * worn straw hat and opens the config screen from the mods list. Arguments: "head=yaw,pitch" in
 * degrees, then config edits as "translation key=value", with list values separated by commas.
 */
public class Example {
    /** Loads the lang file and the mods, then constructs the mod on its own mod bus. */
    public static IEventBus start(Dist dist, ModContainer container, String... mods) {
        // Loaded first, so labels and tooltips on the screen show English text through getString.
        Language.loadFromJson(Example.class.getResourceAsStream("/assets/kaleidoscope_compat/lang/en_us.json"));
        ModList.of(mods);
        // Registered before the mod is constructed, so the layer is in place by the time client
        // setup runs.
        Minecraft.getInstance().getEntityModels().registerLayerDefinition(StrawHatModel.LAYER_LOCATION, StrawHatModel::createBodyLayer);
        // A new bus per call keeps one start's listeners out of the next, which matters because
        // the tests start the game several times.
        IEventBus modEventBus = BusBuilder.builder().build();
        new KaleidoscopeCompat(modEventBus, container, dist);
        return modEventBus;
    }

    public static void clientSetup(IEventBus modEventBus) {
        // runEnqueuedWork runs the work that listeners queued on the event, so such deferred
        // registrations are done before this returns.
        modEventBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
    }

    /** Draws a worn hat as Curios would, on a head turned by the given degrees. */
    public static void drawWornHat(Item hat, float yaw, float pitch, MultiBufferSource buffers) {
        // A humanoid model baked from a one-part "head" layer gives the renderer a head to copy.
        HumanoidModel<LivingEntity> wearer = new HumanoidModel<>(new LayerDefinition("head").bakeRoot());
        // Degrees become radians here, and the readers convert back with Math.toDegrees, so 30
        // comes out as 30 after rounding.
        wearer.head.yRot = (float) Math.toRadians(yaw);
        wearer.head.xRot = (float) Math.toRadians(pitch);
        LivingEntity entity = new LivingEntity();
        // orElseThrow fails with NoSuchElementException when the item has no renderer, as when
        // Curios is not among the loaded mods.
        CuriosRendererRegistry.getRenderer(hat).orElseThrow().render(new ItemStack(hat), new SlotContext("head", entity, 0),
            new PoseStack(), () -> wearer, buffers, 0xF000F0, 0, 0, 0, 0, yaw, pitch);
    }

    public static ClothConfigScreen openConfigScreen(ModContainer container) {
        // An empty anonymous screen stands for the mods list and becomes the config screen's
        // parent.
        Screen modList = new Screen(Component.literal("Mods")) { };
        // Fails with NoSuchElementException when the mod registered no screen factory, as on a
        // dedicated server.
        return (ClothConfigScreen) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow()
            .createScreen(Minecraft.getInstance(), modList);
    }

    /** Types a value into the entry whose label has the given key, as a player would. */
    @SuppressWarnings("unchecked")
    public static void edit(ClothConfigScreen screen, String key, String text) {
        // Subcategory headers are never matched, even if their label has the key; the first
        // matching entry wins, and an unknown key throws IllegalArgumentException.
        AbstractConfigListEntry<Object> entry = (AbstractConfigListEntry<Object>) fields(screen).stream()
            .filter(field -> !(field instanceof SubCategoryListEntry) && field.getFieldName().text().equals(key)).findFirst()
            .orElseThrow(() -> new IllegalArgumentException("No entry " + key));
        Object value = entry.getValue();
        // Selectors are tried first and match the text against each choice's shown name, ignoring
        // case, so "Original" and "original" pick the same choice.
        if (!entry.getSelections().isEmpty()) {
            value = entry.getSelections().stream().filter(choice -> entry.getValueName(choice).getString().equalsIgnoreCase(text))
                .findFirst().orElseThrow(() -> new IllegalArgumentException(text + " is not one of the choices"));
        } else if (value instanceof Boolean) {
            // Boolean.valueOf would turn any other text into false, so only lowercase true or
            // false gets through.
            if (!text.matches("true|false")) {
                throw new IllegalArgumentException(text + " is not true or false");
            }
            value = Boolean.valueOf(text);
        } else if (value instanceof Integer) {
            // A non-number throws NumberFormatException, a kind of IllegalArgumentException, so
            // main reports it as not applied.
            value = Integer.valueOf(text);
        } else {
            // Any other entry is treated as a string list: empty text gives an empty list, and
            // "a,b" gives [a, b] with no trimming, so in "a, b" the second item keeps its leading
            // space.
            value = text.isEmpty() ? List.of() : List.of(text.split(","));
        }
        // Only the entry changes; MainConfig stays as it was until the screen saves.
        entry.setValue(value);
    }

    /** Every entry of the screen, subcategories followed by their own entries. */
    public static List<AbstractConfigListEntry<?>> fields(ClothConfigScreen screen) {
        // Indices into this list stay the same as long as the screen's layout does.
        return flatten(screen.getCategories().stream().flatMap(category -> category.getEntries().stream())).collect(Collectors.toList());
    }

    private static Stream<AbstractConfigListEntry<?>> flatten(Stream<AbstractConfigListEntry<?>> entries) {
        // Recurses through nested subcategories at any depth, each subcategory entry coming just
        // before its children.
        return entries.flatMap(entry -> entry instanceof SubCategoryListEntry subCategory
            ? Stream.concat(Stream.of(entry), flatten(subCategory.getValue().stream())) : Stream.of(entry));
    }

    public static void main(String[] args) throws IllegalAccessException {
        // Curios is included so that the hats get renderers; without it, drawWornHat below would
        // throw.
        String[] mods = {"neoforge", "minecraft", "kaleidoscope_compat", "kaleidoscopecookery", "cloth_config", "curios"};
        ModContainer container = new ModContainer();
        clientSetup(start(Dist.CLIENT, container, mods));
        System.out.println("Started kaleidoscope_compat on the client, with mods " + String.join(", ", mods) + "; client setup done");

        float yaw = 0;
        float pitch = 0;
        List<String> edits = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("head=")) {
                // "head=30,-15" gives yaw 30 and pitch -15, and a later head= argument overrides
                // an earlier one. A missing pitch throws ArrayIndexOutOfBoundsException and a
                // non-number throws NumberFormatException; neither is caught.
                String[] angles = arg.substring(5).split(",");
                yaw = Float.parseFloat(angles[0]);
                pitch = Float.parseFloat(angles[1]);
            } else {
                edits.add(arg);
            }
        }
        for (Item hat : List.of(ModItems.STRAW_HAT.get(), ModItems.STRAW_HAT_FLOWER.get())) {
            // The buffer source prints each drawn part and reads the angles back from the hat's
            // head part in degrees.
            drawWornHat(hat, yaw, pitch, renderType -> (part, light, overlay) -> System.out.printf(
                "Curios drew a worn hat: texture %s, head yaw %.1f pitch %.1f, light %d%n",
                renderType.texture(), Math.toDegrees(part.yRot), Math.toDegrees(part.xRot), light));
        }

        ClothConfigScreen screen = openConfigScreen(container);
        System.out.println("\nConfig screen: " + screen.getTitle().getString());
        for (ConfigCategory category : screen.getCategories()) {
            System.out.println("[" + category.getCategoryKey().getString() + "]");
            category.getEntries().forEach(entry -> print(entry, "  "));
        }

        System.out.println();
        for (String edit : edits) {
            // Split at the first = only, so a value may contain =; an edit with no = gets an empty
            // value, which clears a list entry.
            String[] keyAndValue = edit.split("=", 2);
            try {
                edit(screen, keyAndValue[0], keyAndValue.length > 1 ? keyAndValue[1] : "");
                System.out.println("Edited " + edit);
            } catch (IllegalArgumentException e) {
                // A failed edit leaves that entry as it was, and the remaining edits still run.
                System.out.println("Edit " + edit + " not applied: " + e.getMessage());
            }
        }
        // Checked before saveAll so the run can say why nothing was saved; saveAll alone would
        // skip the save without a word.
        if (screen.getError().isPresent()) {
            System.out.println("Saving blocked: " + screen.getError().get().getString());
            return;
        }
        screen.saveAll();
        System.out.println("Saved. MainConfig:");
        // getFields lists only the public fields, and every one of them in MainConfig is static,
        // so get(null) works.
        for (Field field : MainConfig.class.getFields()) {
            System.out.println("  " + field.getName() + " = " + field.get(null));
        }
    }

    @SuppressWarnings("unchecked")
    private static void print(AbstractConfigListEntry<?> found, String indent) {
        // Cast to Object so that getValueName accepts the entry's value, whatever its type.
        AbstractConfigListEntry<Object> entry = (AbstractConfigListEntry<Object>) found;
        if (found instanceof SubCategoryListEntry subCategory) {
            System.out.println(indent + "> " + entry.getFieldName().getString());
            subCategory.getValue().forEach(child -> print(child, indent + "  "));
            return;
        }
        // Empty for plain fields, so their line shows no choices part.
        String choices = entry.getSelections().stream().map(choice -> entry.getValueName(choice).getString()).collect(Collectors.joining(", "));
        String tooltip = Arrays.stream(entry.getTooltip()).map(Component::getString).collect(Collectors.joining(" "));
        System.out.println(indent + entry.getFieldName().getString() + " = " + entry.getValueName(entry.getValue()).getString()
            + (choices.isEmpty() ? "" : " (choices: " + choices + ")") + (tooltip.isEmpty() ? "" : " -- " + tooltip));
    }
}
