/*
 * Immutable triple of paging LoadState values for the refresh, prepend and append directions. IDLE
 * has all three set to NotLoading(false). The static copy builds a new triple from a bitmask, and
 * resetStates uses it to clear the one direction named by a LoadType.
 */
package unnamed;

import androidx.paging.LoadState;
import androidx.paging.LoadType;

public final class LoadStates {
    public static final LoadStates IDLE;
    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    static {
        // One NotLoading(false) instance is shared by all three directions of IDLE.
        LoadState e = new LoadState.NotLoading(false);
        IDLE = new LoadStates(e, e, e);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    // Keeps the states whose bit is set in mask and sets the others to NotLoading(false).
    public static LoadStates copy(LoadStates ss, int mask) {
        // Mask bits are 1 for refresh, 2 for prepend and 4 for append, so mask 7 keeps everything
        // and mask 0 clears everything.
        LoadState stopped = new LoadState.NotLoading(false);
        LoadState refresh = (mask & 1) != 0 ? ss.refresh : stopped;
        LoadState prepend = (mask & 2) != 0 ? ss.prepend : stopped;
        LoadState append = (mask & 4) != 0 ? ss.append : stopped;
        return new LoadStates(refresh, prepend, append);
    }

    public final LoadStates resetStates(LoadType loadType) {
        // null check
        loadType.getClass();
        // Ordinals follow LoadType's order REFRESH, PREPEND, APPEND. For example, REFRESH uses
        // mask 6 (binary 110), which keeps prepend and append and resets only refresh.
        switch (loadType.ordinal()) {
            case 0:
                return copy(this, 6);
            case 1:
                return copy(this, 5);
            case 2:
                return copy(this, 3);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadStates)) return false;
        LoadStates loadState = (LoadStates) o;
        return this.refresh.equals(loadState.refresh)
                && this.prepend.equals(loadState.prepend)
                && this.append.equals(loadState.append);
    }

    @Override
    public final int hashCode() {
        int result = refresh.hashCode();
        result = 31 * result + prepend.hashCode();
        result = 31 * result + append.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + refresh + ", prepend=" + prepend + ", append=" + append + ')';
    }
}
