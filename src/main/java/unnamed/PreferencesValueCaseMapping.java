/*
 * Static table built once at class initialization; the array is sized to the enum, so every
 * ordinal has a slot.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;

// Switch lookup table indexed by the ordinals of PreferencesProto.Value.ValueCase.
public abstract class PreferencesValueCaseMapping {

    public static final int[] $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase;

    static {
        // Ordinals not listed keep 0, which matches no case; the order is not simply ordinal plus
        // one, for example ordinal 6 maps to 3 and ordinal 2 maps to 4.
        int[] mapping = new int[PreferencesProto.Value.ValueCase.values().length];
        // Each store sits in its own try, so a NoSuchFieldError skips only that entry and class
        // initialization continues.
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase = mapping;
    }
}
