/*
 * A table from KVariance ordinal to switch case label, filled once when the class loads; unset
 * slots stay 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    // Maps variance ordinals to the case labels used by switches over KVariance.
    static {
        // The table is sized from the runtime enum, so any extra constants keep slot value 0,
        // which matches no case.
        int[] mapping = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            // Each assignment has its own try, so a missing enum constant skips only its own
            // entry.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}
