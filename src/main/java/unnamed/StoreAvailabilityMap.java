/*
 * Maps StoreAvailability constants by ordinal to switch case numbers: OUT_OF_DELIVERY_AREA gives
 * 1, SUGGESTED_TIME 2, AVAILABLE 3, and any other constant 0. Each entry catches NoSuchFieldError,
 * so a missing constant leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailability;

public abstract class StoreAvailabilityMap {
    public static final int[] $SwitchMap$ph$ixrabex$shakeysapp$domain$model$polygon$StoreAvailability;

    static {
        int[] mapping = new int[StoreAvailability.values().length];
        try {
            mapping[StoreAvailability.OUT_OF_DELIVERY_AREA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[StoreAvailability.SUGGESTED_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[StoreAvailability.AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ph$ixrabex$shakeysapp$domain$model$polygon$StoreAvailability = mapping;
    }
}
