/*
 * Wraps a DisplayCutout so it can be compared, hashed and printed, and exposes its waterfall
 * insets as AndroidX Insets.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    /**
     * Below API 30 this always returns Insets.NONE, whatever the cutout holds.
     */
    public final Insets getSafeInsets() {
        if (Build.VERSION.SDK_INT >= 30) {
            // Returns the cutout's waterfall insets converted to AndroidX Insets.
            return Insets.toCompatInsets(cutout.getWaterfallInsets());
        }
        return Insets.NONE;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires exactly this class, not a subclass, and then compares the wrapped cutouts. A
        // null cutout would throw here and in hashCode.
        if (!(object == null || DisplayCutoutWrapper.class != object.getClass())) {
            return this.cutout.equals(((DisplayCutoutWrapper) object).cutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
