// Stand-in for Minecraft's Item: an item type, known by identity.
package net.minecraft.world.item;

public class Item {
}
