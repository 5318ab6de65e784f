// Stand-in for Minecraft's LivingEntity: the wearer of a curio.
package net.minecraft.world.entity;

public class LivingEntity {
}
