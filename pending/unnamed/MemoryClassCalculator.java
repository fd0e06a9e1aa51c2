/*
 * Derives a memory-cache size multiplier for the device: a static default chosen by API level,
 * dropped to zero on low-RAM devices. It also keeps the context, the activity service and an
 * ActivityCallback built from the display metrics.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryClassCalculator {
    public static final int DEFAULT_MEMORY_MULTIPLIER;
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryCacheSizeMultiplier = DEFAULT_MEMORY_MULTIPLIER;
    public final ActivityCallback screenDimensions;

    static {
        // API 26 and later start at 1, older releases at 4.
        DEFAULT_MEMORY_MULTIPLIER = Build.VERSION.SDK_INT >= 26 ? 1 : 4;
    }

    public MemoryClassCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenDimensions = new ActivityCallback(context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryCacheSizeMultiplier = 0.0f;
        }
    }
}
