/*
 * Two datapack choices, each naming itself through a translation key built from its lowercased
 * constant name.
 */
package com.ixvavan.kaleidoscope_compat.datapack;

import java.util.Locale;

import net.minecraft.network.chat.Component;

/**
 * The datapack this mod loads: its own compat datapack, or the base mod's original one.
 */
public enum DatapackMode {
    COMPAT,
    ORIGINAL;

    public Component getDisplayName() {
        // Locale.ROOT keeps the key stable in every locale; ORIGINAL always gives
        // "config.kaleidoscope_compat.datapack.mode.original".
        return Component.translatable("config.kaleidoscope_compat.datapack.mode." + name().toLowerCase(Locale.ROOT));
    }
}
