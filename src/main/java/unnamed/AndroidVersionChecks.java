/*
 * Reads the SDK level once, when the class loads, and exposes whether the device runs API 34 or
 * later.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersionChecks {
    public static final boolean isApi34OrLater;

    static {
        int number;
        number = Build.VERSION.SDK_INT;
        isApi34OrLater = 34 <= number;
    }
}
