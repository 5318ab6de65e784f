// Stand-in for Minecraft's Component: a literal text, or a translation key shown through Language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public record Component(String text, boolean translatable) {
    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public String getString() {
        return translatable ? Language.getOrDefault(text) : text;
    }
}
