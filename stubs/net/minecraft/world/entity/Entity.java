// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final double x, y, z, width, height;
    private final Vec3 look;

    public Entity(Level level, double x, double y, double z, double width, double height, Vec3 look) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
        this.look = look;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public Level level() { return level; }

    public AABB getBoundingBox() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public Vec3 getEyePosition() { return new Vec3(x, y + 0.85 * height, z); }

    /**
     * Ignores partialTicks and returns the fixed look vector scaled to length 1; Minecraft
     * interpolates pitch and yaw by it.
     */
    public Vec3 getViewVector(float partialTicks) { return look.scale(1 / look.distanceTo(new Vec3(0, 0, 0))); }
}
