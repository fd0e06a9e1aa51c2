package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's checks under the name the ongoing-order handlers call them by (kotlin.jvm.internal.Intrinsics). */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
