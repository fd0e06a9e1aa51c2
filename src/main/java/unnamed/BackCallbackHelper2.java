/*
 * Registers a MaterialBackHandler with a view's OnBackInvokedDispatcher and later removes it. The
 * one registered callback is kept in a field, so repeated register calls add nothing and
 * unregister knows what to remove.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackHelper2 {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(com.google.android.material.motion.MaterialBackHandler backPressListener) {
        Objects.requireNonNull(backPressListener);
        // The callback forwards each back invocation to handleBackInvoked.
        return backPressListener::handleBackInvoked;
    }

    public void register(com.google.android.material.motion.MaterialBackHandler backPressListener, View view, boolean highPriority) {
        if (this.callback == null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                this.callback = createCallback(backPressListener);
                // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY and 0 is PRIORITY_DEFAULT; a
                // view without a dispatcher registers nothing and callback stays null.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(highPriority ? 1000000 : 0, this.callback);
            }
        }
    }

    public void unregister(View view) {
        if (this.callback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
                // Cleared only after removal, so when the view has no dispatcher the field stays
                // set and a later call can still remove it.
                this.callback = null;
            }
        }
    }
}
