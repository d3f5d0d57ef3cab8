/*
 * Checks the scan done by PokemonScannerMixin in the stub world: each test places entities in one
 * Level around a player at (0.5, 0, 0.5) looking along +z, sets the range, then asserts which
 * entity detectEntity returns, or that it returns null.
 */
package com.elriro.fix_cobblemon_pokedex_range_settings.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.Cobblemon;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class PokemonScannerMixinTest {
    Level level = new Level();
    Entity player = entity(0.5, 0, 0.5, 0.6, 1.8);

    Entity entity(double x, double y, double z, double width, double height) {
        Entity entity = new Entity(level, x, y, z, width, height, new Vec3(0, 0, 1));
        level.addFreshEntity(entity);
        return entity;
    }

    Entity scan(double range, int zoom) {
        // The config is a static field shared by all tests, so each scan writes its range first.
        Cobblemon.config.maxPokedexScanningDetectionRange = range;
        return new PokemonScannerMixin().detectEntity(player, zoom);
    }

    @Test
    void reachIsRangePlusZoom() {
        // The centre is 8 blocks ahead: range 5 misses, range 8 reaches it, and range 5 with zoom
        // 3 does too.
        Entity target = entity(0.5, 0, 8.5, 0.6, 1.8);
        assertNull(scan(5, 0));
        assertSame(target, scan(8, 0));
        assertSame(target, scan(5, 3));
    }

    @Test
    void nearestWins() {
        entity(0.5, 0, 8.5, 0.6, 1.8);
        Entity near = entity(0.5, 0, 4.5, 0.6, 1.8);
        entity(0.5, 0, 6.5, 0.6, 1.8);
        assertSame(near, scan(10, 0));
    }

    @Test
    void onlyABlockInBetweenHides() {
        Entity target = entity(0.5, 0, 6.5, 0.6, 1.8);
        // This block spans z 9 to 10, behind the target; the one at z 3 to 4 sits between the eye
        // and the target.
        level.setSolidBlock(0, 1, 9);
        assertSame(target, scan(10, 0));
        level.setSolidBlock(0, 1, 3);
        assertNull(scan(10, 0));
    }

    @Test
    void onlySmallHitboxesInflateToTheRay() {
        // Both boxes start at x 0.8, 0.3 off the ray at x 0.5; only the 0.4-wide one is found.
        entity(1.8, 0, 4.5, 2, 2);
        assertNull(scan(10, 0));
        assertSame(entity(1, 1.4, 6.5, 0.4, 0.4), scan(10, 0));
    }

    @Test
    void platformIsNeoforge() {
        assertEquals("neoforge", architectury_inject_fix_cobblemon_pokedex_range_settings_common_16190acc96cd414db0f4a173f7d1a7ed_8b9d56b5d51b7f971d136ef9ad1265c3ed76fb88892ab5ad125571946f93aa5bfix_cobblemon_pokedex_range_settingscommon100devjar.PlatformMethods.getCurrentTarget());
    }
}
