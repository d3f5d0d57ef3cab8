/*
 * Supplies a fixed string naming the mod-loader target this build reports.
 */
package architectury_inject_fix_cobblemon_pokedex_range_settings_common_16190acc96cd414db0f4a173f7d1a7ed_8b9d56b5d51b7f971d136ef9ad1265c3ed76fb88892ab5ad125571946f93aa5bfix_cobblemon_pokedex_range_settingscommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        // Hard-coded, so every call returns the same value.
        return "neoforge";
    }
}
