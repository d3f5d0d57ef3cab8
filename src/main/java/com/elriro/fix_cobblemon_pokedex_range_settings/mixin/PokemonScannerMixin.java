package com.elriro.fix_cobblemon_pokedex_range_settings.mixin;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.pokedex.scanner.PokemonScanner;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

/**
 * Replaces PokemonScanner.detectEntity wholesale; remap = false keeps the method name unmapped.
 */
@Mixin(PokemonScanner.class)
public class PokemonScannerMixin {

    /**
     * @reason Replacing original logic
     */
    @Overwrite(remap = false)
    public Entity detectEntity(Entity castingEntity, int zoomLevel) {
        // Position of the camera at the player's eye
        Vec3 eyePos = castingEntity.getEyePosition();
        // Directional vector of the player's view
        Vec3 lookVec = castingEntity.getViewVector(1.0F);

        // Maximum distance to scan entities
        double maxDistance = Cobblemon.config.getMaxPokedexScanningDetectionRange() + zoomLevel;

        // Volume around the player to search for other entities
        // Total a doubling distance on each axis
        double boundingBoxSize = maxDistance + 2.0D;

        Entity closestEntity = null;
        // Starting at maxDistance means a hit counts only if strictly nearer than the full ray
        // length.
        double closestDistance = maxDistance;

        // Half-size maxDistance + 2 around the feet position covers the ray from eye height plus a
        // margin.
        AABB boundingBox = new AABB(
                castingEntity.getX() - boundingBoxSize,
                castingEntity.getY() - boundingBoxSize,
                castingEntity.getZ() - boundingBoxSize,
                castingEntity.getX() + boundingBoxSize,
                castingEntity.getY() + boundingBoxSize,
                castingEntity.getZ() + boundingBoxSize
        );
        // Recovers other entities in the surrounding area except the player entity
        List<Entity> entities = castingEntity.level().getEntitiesOfClass(
                Entity.class,
                boundingBox,
                entity -> entity != castingEntity
        );

        for (Entity entity : entities) {
            // Bounding box of the entity
            AABB entityBox = entity.getBoundingBox();

            double boxWidth = entityBox.getXsize(), boxHeight = entityBox.getYsize(), boxDepth = entityBox.getZsize();
            double boxVolume = boxWidth*boxHeight*boxDepth;


            double minSize = 0.2D, maxSize = 3.0D;
            double minSizeScale = 2.0D, maxSizeScale = 1.0D;
            double steepCoefficient = 20.0D;

            // Volume 0.2 maps to 0 and 3.0 maps to 1; smaller volumes go negative. Math.max keeps
            // the divisor at least 0.01.
            double normalizedSize = (boxVolume-minSize)/Math.max(maxSize-minSize, 0.01D);
            // Factor falls from 2.0 at volume 0.2 toward 1.0 at volume 3.0. Example: volume 0.34
            // gives normalizedSize 0.05 and factor 1 + exp(-1), about 1.37. Volumes under 0.2 give
            // a factor above 2.
            double inflationFactor = maxSizeScale + (minSizeScale-maxSizeScale)*Math.exp(-steepCoefficient*normalizedSize);

            // Hitbox is expanded by half of the increase so that it extends
            // evenly to all sides from the center
            AABB inflatedBox = entityBox.inflate(
                    (inflationFactor-1.0D)*boxWidth/2.0D,
                    (inflationFactor-1.0D)*boxHeight/2.0D,
                    (inflationFactor-1.0D)*boxDepth/2.0D
            );

            // Check for intersection/collision between the ray shot by the player
            // and the hitbox
            Optional<Vec3> intersection = inflatedBox.clip(
                    eyePos,
                    eyePos.add(lookVec.scale(maxDistance))
            );

            if (intersection.isPresent()) {
                // Check if the distance to this entity is the shortest
                double distanceToEntity = eyePos.distanceTo(intersection.get());

                // Strict comparison keeps the earlier entity on equal distances.
                if (distanceToEntity < closestDistance) {
                    closestEntity = entity;
                    closestDistance = distanceToEntity;
                }

                // Check for collision/obstruction of blocks between the player and the entity
                if (closestEntity == entity) {
                    // Only the entity just chosen as nearest gets the block check.
                    HitResult.Type hitType = castingEntity.level().clip(
                            new ClipContext(
                                    eyePos, // Player's eyes
                                    intersection.get(), // Collision point with the entity
                                    ClipContext.Block.COLLIDER, // Just check collisions
                                    ClipContext.Fluid.NONE, // Ignore liquids
                                    castingEntity // Entity used as casting
                            )
                    ).getType();

                    // If a block gets in the way, the entity cannot be scanned
                    // Ignore "MISS", only "BLOCK" interests here
                    if (hitType == HitResult.Type.BLOCK) {
                        closestEntity = null;
                    }
                }
            }
        }
        // Null when nothing is hit or the last chosen entity is blocked.
        return closestEntity;
    }
}
