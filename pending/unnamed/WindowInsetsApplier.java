/*
 * Forwards window insets to a WindowInsetsListener and returns the listener's result converted
 * back with g().
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final WindowInsetsListener listener;
    public final View view;
    /**
     * Insets from the last full pass. Below API 30, receiving these same insets again skips the
     * update and the requestApplyInsets call.
     */
    public qf6 lastInsets;

    public WindowInsetsApplier(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        qf6 compatInsets = qf6.h(windowInsets, view);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 30 the raw insets are first dispatched through WindowInsetsHelper to the
        // stored view, whether or not they changed.
        if (sdkInt < 30) {
            WindowInsetsHelper.dispatchWindowInsets(windowInsets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, compatInsets).g();
            }
        }
        this.lastInsets = compatInsets;
        qf6 applied = this.listener.onApplyWindowInsets(view, compatInsets);
        if (sdkInt >= 30) {
            return applied.g();
        }
        WeakHashMap tags = ViewUtils.VIEW_MAP;
        // Reached only below API 30 with insets that differ from lastInsets. The next pass takes
        // the equality branch unless the insets change again.
        view.requestApplyInsets();
        return applied.g();
    }
}
