/*
 * Adapts a two-argument LambdaSwitch to Android's Layout.TextInclusionStrategy: each segment check
 * passes both rectangles to the callback and unboxes its result, so the callback must return a
 * Boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final LambdaSwitch callback;

    public TextInclusionStrategyAdapter(LambdaSwitch callback) {
        super();
        this.callback = callback;

    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        Object result = callback.invoke(rectF, rectF2);
        return ((Boolean) result).booleanValue();
    }
}
