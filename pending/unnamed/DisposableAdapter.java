/*
 * Runs the cleanup for one of three kinds of object, chosen by index. Index 0 calls c on a d view,
 * clears its tag 2131429633 and removes it at once through removeViewImmediate on its c0 field.
 * Index 1 calls l on an h object. Any other index unhooks a GlobalLayoutObserver from its anchor
 * view.
 */
package unnamed;

import android.view.View;

public final class DisposableAdapter implements DisposableResource {
    public final int index;
    public final Object target;

    public DisposableAdapter(Object target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (index) {
            case 0:
                androidx.compose.ui.window.d popupLayout = (androidx.compose.ui.window.d) target;
                popupLayout.c();
                popupLayout.setTag(2131429633, null);
                popupLayout.c0.removeViewImmediate(popupLayout);
                return;
            case 1:
                ((androidx.compose.foundation.text.selection.h) target).l();
                return;
            default:
                GlobalLayoutObserver observer = (GlobalLayoutObserver) target;
                View view = observer.anchorView;
                // The registered flag stops removeOnGlobalLayoutListener from running twice,
                // because it is reset here. The attach-state listener is removed on every dispose
                // call.
                if (observer.registered) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(observer);
                    observer.registered = false;
                }
                view.removeOnAttachStateChangeListener(observer);
                return;
        }
    }
}
