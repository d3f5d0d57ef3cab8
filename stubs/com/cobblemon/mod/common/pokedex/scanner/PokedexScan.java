// Example start in place of the Pokedex: scans a scene read from standard input.
package com.cobblemon.mod.common.pokedex.scanner;

import architectury_inject_fix_cobblemon_pokedex_range_settings_common_16190acc96cd414db0f4a173f7d1a7ed_8b9d56b5d51b7f971d136ef9ad1265c3ed76fb88892ab5ad125571946f93aa5bfix_cobblemon_pokedex_range_settingscommon100devjar.PlatformMethods;
import com.cobblemon.mod.common.Cobblemon;
import com.elriro.fix_cobblemon_pokedex_range_settings.mixin.PokemonScannerMixin;
import java.util.Locale;
import java.util.Scanner;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PokedexScan {
    public static void main(String[] args) {
        System.out.println("platform " + PlatformMethods.getCurrentTarget());
        Level level = new Level();
        Entity player = null;
        int zoom = 0;
        Scanner in = new Scanner(System.in).useLocale(Locale.ROOT);
        while (in.hasNext()) {
            switch (in.next()) {
                case "range" -> Cobblemon.config.maxPokedexScanningDetectionRange = in.nextDouble();
                case "zoom" -> zoom = in.nextInt();
                case "player" -> level.addFreshEntity(player = new Entity(level, in.nextDouble(), in.nextDouble(), in.nextDouble(),
                        0.6, 1.8, new Vec3(in.nextDouble(), in.nextDouble(), in.nextDouble())));
                case "entity" -> {
                    String name = in.next();
                    level.addFreshEntity(new Entity(level, in.nextDouble(), in.nextDouble(), in.nextDouble(), in.nextDouble(), in.nextDouble(), null) {
                        public String toString() { return name; }
                    });
                }
                case "block" -> level.setSolidBlock(in.nextInt(), in.nextInt(), in.nextInt());
                default -> throw new IllegalArgumentException("unknown item");
            }
        }
        Entity found = new PokemonScannerMixin().detectEntity(player, zoom);
        System.out.println(found == null ? "nothing" : found);
    }
}
