/*
 * Holds a fragment manager, a name and flags, and when popTransaction runs it passes the two lists
 * and these values to the manager's Q, unless an earlier check on a child manager returns true.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class BackStackPopAction implements BackStackOperation {
    public final FragmentManager fragmentManager;
    public final String name;
    public final int flags;

    public BackStackPopAction(FragmentManager manager, String str, int i) {
        this.fragmentManager = manager;
        this.name = str;
        this.flags = i;
    }

    @Override // unnamed.BackStackOperation
    public final boolean popTransaction(ArrayList arrayList, ArrayList arrayList2) {
        Fragment parent = this.fragmentManager.y;
        // The check applies only when the manager's y fragment is set, flags are negative and no
        // name is given: if that fragment's child manager answers true to P(-1, 0), false is
        // returned and Q is never called.
        if (parent != null && this.flags < 0 && this.name == null && parent.getChildFragmentManager().P(-1, 0)) {
            return false;
        }
        return this.fragmentManager.Q(arrayList, arrayList2, this.name, this.flags, 1);
    }
}
