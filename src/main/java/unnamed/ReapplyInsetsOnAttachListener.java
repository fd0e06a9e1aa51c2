/*
 * On first attach to a window, unregisters itself and asks the view to dispatch window insets
 * again; detach does nothing.
 */
package unnamed;

import android.view.View;

public final class ReapplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
