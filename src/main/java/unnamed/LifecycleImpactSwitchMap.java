/*
 * Builds a table, one slot per lifecycle impact constant, that a switch indexes by ordinal.
 * Ordinal 0 maps to case 1, and every other slot stays 0.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;

public abstract class LifecycleImpactSwitchMap {
    public static final int[] $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact;

    // Maps lifecycle impact ordinals to switch case labels.
    static {
        int[] map = new int[SpecialEffectsController.Operation.LifecycleImpact.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact = map;
    }
}
