// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

public class HitResult {
    private final Type type;

    HitResult(Type type) { this.type = type; }

    public Type getType() { return type; }

    /**
     * No ENTITY, unlike Minecraft.
     */
    public enum Type { MISS, BLOCK }
}
