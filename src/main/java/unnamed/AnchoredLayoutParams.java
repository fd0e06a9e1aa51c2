/*
 * RecyclerView layout params carrying an anchor id and an anchor mode. The width/height
 * constructor sets them to -1 and 0, while the other constructors leave both at Java's default of
 * 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchoredLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public int anchorId;
    public int anchorMode;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
        this.anchorId = -1;
        this.anchorMode = 0;
    }

    public AnchoredLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchoredLayoutParams(ViewGroup.LayoutParams lp) {
        super(lp);
    }

    public AnchoredLayoutParams(ViewGroup.MarginLayoutParams lp) {
        super(lp);
    }
}
