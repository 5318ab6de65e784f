// Stand-in for Minecraft's ResourceLocation: a namespace and a path in lower case, with the
// namespace minecraft when none is given.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        ResourceLocation location = tryBuild(namespace, path);
        if (location == null) {
            // Minecraft throws ResourceLocationException here rather than
            // IllegalArgumentException.
            throw new IllegalArgumentException("Invalid resource location " + namespace + ":" + path);
        }
        return location;
    }

    public static ResourceLocation tryParse(String location) {
        int colon = location.indexOf(':');
        if (colon < 0) {
            return tryBuild("minecraft", location);
        }
        return tryBuild(colon == 0 ? "minecraft" : location.substring(0, colon), location.substring(colon + 1));
    }

    private static ResourceLocation tryBuild(String namespace, String path) {
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]*") ? new ResourceLocation(namespace, path) : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
