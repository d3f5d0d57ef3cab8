// Stand-in for Cobblemon's settings.
package com.cobblemon.mod.common.config;

public class CobblemonConfig {
    public double maxPokedexScanningDetectionRange = 10.0;

    public double getMaxPokedexScanningDetectionRange() { return maxPokedexScanningDetectionRange; }
}
