/*
 * Reads the platform's default scroll friction once, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollFrictionHolder {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
