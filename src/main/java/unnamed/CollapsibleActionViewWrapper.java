/*
 * Puts a view that implements the platform CollapsibleActionView inside a FrameLayout so it can be
 * used where the androidx CollapsibleActionView is expected. Expand and collapse calls are
 * forwarded to the wrapped view.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        // The cast throws ClassCastException for a view without the platform interface; addView
        // then makes the view this layout's only child.
        this.collapsibleView = (CollapsibleActionView) view;
        super.addView(view);
    }

    @Override
    public void onActionViewCollapsed() {
        this.collapsibleView.onActionViewCollapsed();
    }

    @Override
    public void onActionViewExpanded() {
        this.collapsibleView.onActionViewExpanded();
    }
}
