// Stand-in for Cobblemon's PokemonScanner.
package com.cobblemon.mod.common.pokedex.scanner;

import net.minecraft.world.entity.Entity;

public class PokemonScanner {
    /**
     * Always null, unlike Cobblemon.
     */
    public Entity detectEntity(Entity castingEntity, int zoomLevel) { return null; }
}
