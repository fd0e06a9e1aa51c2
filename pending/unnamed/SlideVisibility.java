package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * Computes how far a view must move to slide off one edge and animates it there; edge selects the
 * direction.
 */
public final class SlideVisibility extends HideOffsetStrategy {
    public final int edge;

    public SlideVisibility(int i) {
        super();
        this.edge = i;
    }

    @Override
    public final int getHiddenOffset(View view, ViewGroup.MarginLayoutParams layoutParams) {
        int i = this.edge;
        // Edge 0 uses height plus bottom margin, edge 1 uses width plus left margin, and any other
        // edge uses width plus right margin. For example, a height of 120 with a bottom margin of
        // 16 gives 136.
        return i == 0 ? view.getMeasuredHeight() + layoutParams.bottomMargin : i != 1 ? view.getMeasuredWidth() + layoutParams.rightMargin : view.getMeasuredWidth() + layoutParams.leftMargin;
    }

    @Override
    public final int getEdgeIndex() {
        int i = this.edge;
        if (i == 0) {
            return 1;
        }
        return i != 1 ? 0 : 2;
    }

    @Override
    public final ViewPropertyAnimator animateOffset(View view, int i) {
        int i2 = this.edge;
        return i2 != 0 ? i2 != 1 ? view.animate().translationX((float) i) : view.animate().translationX((float) (-i)) : view.animate().translationY((float) i);
    }
}
