/*
 * Static wrapper that passes a path straight to Outline.setConvexPath on the given outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {
    public static void setOutlineConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
