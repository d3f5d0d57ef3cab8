// Stand-in for Cobblemon's main class.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.config.CobblemonConfig;

public class Cobblemon {
    public static CobblemonConfig config = new CobblemonConfig();
}
