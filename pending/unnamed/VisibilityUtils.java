/*
 * Holds a platform transition implementation, an optional support implementation created by
 * reflection, and a helper that applies one visibility value to every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class VisibilityUtils {
    public static final PlatformTransitionImpl defaultFactory = new PlatformTransitionImpl();
    public static final TransitionImpl factory;

    static {
        // If constructing the support implementation throws, the exception is ignored and factory
        // stays null, so callers must handle its absence.
        TransitionImpl transitionImpl = null;
        try {
            transitionImpl = (TransitionImpl) SupportTransitionImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        factory = transitionImpl;
    }

    public static final void setVisibility(int i, ArrayList views) {
        Iterator it = views.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }
}
