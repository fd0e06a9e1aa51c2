/*
 * Keeps the collection of viewport hints it was given, rejecting null, plus a pending list that
 * starts as one default hint.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class HintQueue {
    public final Collection hintSource;
    public List pendingHints;
    public HintQueue(Collection viewportHints) {
        viewportHints.getClass();
        this.hintSource = viewportHints;
        this.pendingHints = SharedUtils.singletonListOf(HintDefaults.DEFAULT);
    }
}
