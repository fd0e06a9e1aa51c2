/*
 * Insets variant that answers bounding-rect queries from the wrapped platform WindowInsets, first
 * converting the type mask with FoldingUtils.toFoldingType. Both constructors pass their arguments
 * straight to BaseWindowInsets, and resetDisplayFeatures has an empty body.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowFoldInsets extends BaseWindowInsets {

    public WindowFoldInsets(WindowInsetsWrapper insetsWrapper, WindowFoldInsets other) {
        super(insetsWrapper, other);
    }

    public WindowFoldInsets(WindowInsetsWrapper insetsWrapper, WindowInsets windowInsets) {
        super(insetsWrapper, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        List<Rect> boundingRects;
        boundingRects = this.windowInsets.getBoundingRects(FoldingUtils.toFoldingType(i));
        return boundingRects;
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        List<Rect> boundingRectsIgnoringVisibility;
        boundingRectsIgnoringVisibility = this.windowInsets.getBoundingRectsIgnoringVisibility(FoldingUtils.toFoldingType(i));
        return boundingRectsIgnoringVisibility;
    }

    @Override
    public void resetDisplayFeatures() {
    }
}
