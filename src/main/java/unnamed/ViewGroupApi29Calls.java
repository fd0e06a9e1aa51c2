/*
 * Static helpers that forward straight to ViewGroup's getChildDrawingOrder and suppressLayout,
 * adding nothing of their own.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupApi29Calls {
    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
        viewGroup.suppressLayout(z);
    }
}
