package unnamed;

import android.view.View;

/**
 * View Transition Helper
 * Apply transition visibility
 */
public abstract class ViewTransitionHelper {

    public static void applyTransitionVisibility(View view, int visible) {
        view.setTransitionVisibility(visible);
    }
}
