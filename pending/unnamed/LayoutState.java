package unnamed;

/**
 * Immutable triple; all three fields are fixed at construction.
 */
public final class LayoutState {
    public final LayoutItem first;
    public final ChipGroupState second;
    public final int flags;

    public LayoutState(LayoutItem view, ChipGroupState pair, int arrow) {
        this.first = view;
        this.second = pair;
        this.flags = arrow;
    }
}
