/*
 * Builds storage key strings from a key kind. Kinds 1 and 2 join a prefix with both strings, kinds
 * 4 and 5 prefix only str2, and any other kind gives a fixed name.
 */
package unnamed;

public final class CleverTapKeys {
    public static final AppSupport KEY_LOCK = new AppSupport(19);

    public static volatile CleverTapKeys instance;

    public static String buildKey(int i, String str, String str2) {
        if (i == 1) {
            return "inApp:" + str + ":" + str2;
        }
        if (i == 2) {
            return "counts_per_inapp:" + str + ":" + str2;
        }
        if (i == 4) {
            return "inapp_assets:".concat(str2);
        }
        if (i == 5) {
            return "ct_files:".concat(str2);
        }
        return "WizRocket";
    }

    public static String buildKeyWithDefault(int i, int i2, String str) {
        // Bit 4 of i2 resets str to empty, so buildKeyWithDefault(4, 4, "x") gives
        // "inapp_assets:".
        if ((i2 & 4) != 0) {
            str = "";
        }
        return buildKey(i, "", str);
    }
}
