// Stand-in for Minecraft's Level, with entities and solid full blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Level {
    private final List<Entity> entities = new ArrayList<>();
    private final List<AABB> blocks = new ArrayList<>();

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public void setSolidBlock(int x, int y, int z) { blocks.add(new AABB(x, y, z, x + 1, y + 1, z + 1)); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.getBoundingBox().intersects(area) && filter.test(entity)).toList();
    }

    public BlockHitResult clip(ClipContext context) {
        // Any stored block on the segment counts as a hit, and the result has no location or face,
        // unlike Minecraft's nearest-hit result.
        boolean hit = blocks.stream().anyMatch(block -> block.clip(context.from(), context.to()).isPresent());
        return new BlockHitResult(hit ? HitResult.Type.BLOCK : HitResult.Type.MISS);
    }
}
