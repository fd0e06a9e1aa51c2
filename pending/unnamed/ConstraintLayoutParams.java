/*
 * Layout params for a RecyclerView child that carry one extra StaggeredSpan reference per child.
 * Every constructor only forwards to the matching RecyclerView.LayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ConstraintLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    /**
     * Not set by any constructor, so it stays null until a caller assigns it.
     */
    public StaggeredSpan constraintInfo;

    public ConstraintLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ConstraintLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ConstraintLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ConstraintLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
