/*
 * Exposes child lookup by index, each view's start and end edges, and the container's padded start
 * and end.
 */
package unnamed;

import android.view.View;

public interface LayoutHelper {

    public abstract View getChildAt(int index);

    public abstract int getViewStart(View view);

    public abstract int getViewEnd(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();
}
