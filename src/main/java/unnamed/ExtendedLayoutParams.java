/*
 * ViewGroup.LayoutParams with four extra public fields: isAnchored, gravity, sizeFactor and
 * needsLayout. Both constructors only delegate, so these start at false, 0, 0.0 and false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {
    public boolean isAnchored;
    public int gravity;
    public float sizeFactor;
    public boolean needsLayout;

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
