/*
 * A plain holder for one option entry. Its label, position, size and listener are fixed at
 * construction, while bounds and extraIndex stay mutable and start as null and 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

public final class OptionItem {
        public final String label;
        public final int position;
        public final int size;
        public final OptionListener listener;
        public RectF bounds;
        public int extraIndex;

        public OptionItem(Context context, String label, int value, int index, OptionListener listener) {
            this.label = label;
            this.position = value;
            this.size = index;
            this.listener = listener;
            context.getResources();
        }
    }
