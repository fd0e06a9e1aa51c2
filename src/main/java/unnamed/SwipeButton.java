package unnamed;

import android.content.Context;
import android.graphics.RectF;

/**
 * A button drawn under a swiped row: its label, text size and colour, what it does, and where it
 * was last drawn (bounds, position), which the drawing sets on every frame.
 */
public final class SwipeButton {
    public final Context context;
    public final String text;
    public final int textSize;
    public final int color;
    public final OptionListener listener;
    public RectF bounds;
    public int position;

    public SwipeButton(Context context, String text, int textSize, int color, OptionListener listener) {
        this.context = context;
        this.text = text;
        this.textSize = textSize;
        this.color = color;
        this.listener = listener;
    }
}
