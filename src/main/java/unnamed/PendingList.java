/*
 * Pairs a Lifecycle with a list of items that starts empty; neither reference is reassigned after
 * construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public final class PendingList {
    public final ArrayList items;
    public final Lifecycle owner;

    public PendingList(Lifecycle lifecycleSource) {
        this.owner = lifecycleSource;
        this.items = new ArrayList();
    }
}
