/*
 * Offers one shared RectSource instance through the static INSTANCE field.
 */
package unnamed;

import android.graphics.RectF;

public final class EmptyRectHolder implements RectSource {
    public static final EmptyRectHolder INSTANCE = new EmptyRectHolder();

    static {
        new RectF();
    }
}
