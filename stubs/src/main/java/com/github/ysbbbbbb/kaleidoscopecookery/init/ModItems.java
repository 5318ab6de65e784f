// Stand-in for the base mod's item registry: only the two straw hats.
package com.github.ysbbbbbb.kaleidoscopecookery.init;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class ModItems {
    public static final Supplier<Item> STRAW_HAT = registered(new Item());
    public static final Supplier<Item> STRAW_HAT_FLOWER = registered(new Item());

    private static Supplier<Item> registered(Item item) {
        return () -> item;
    }
}
