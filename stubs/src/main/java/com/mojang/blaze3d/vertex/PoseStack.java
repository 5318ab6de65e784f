// Stand-in for Minecraft's PoseStack: the stand-in renders keep no transforms.
package com.mojang.blaze3d.vertex;

/**
 * Empty here, unlike Minecraft's PoseStack, which holds a stack of transformation matrices that
 * are pushed and popped while rendering.
 */
public class PoseStack {
}
