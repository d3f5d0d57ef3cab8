// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.Optional;

/**
 * Corners are kept as given, whereas Minecraft's constructor orders each pair so that min is the
 * smaller value.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public double getXsize() { return maxX - minX; }

    public double getYsize() { return maxY - minY; }

    public double getZsize() { return maxZ - minZ; }

    public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] start = {from.x(), from.y(), from.z()}, end = {to.x(), to.y(), to.z()}, min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double a = (min[i] - start[i]) / (end[i] - start[i]), b = (max[i] - start[i]) / (end[i] - start[i]);
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? Optional.of(from.add(to.add(from.scale(-1)).scale(enter))) : Optional.empty();
    }
}
