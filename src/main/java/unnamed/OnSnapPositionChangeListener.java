package unnamed;

/**
 * Hears the adapter position that a SnapHelper settled on (-1 when none), from SnapScrollListener.
 */
public interface OnSnapPositionChangeListener {
    void onSnapPositionChange(int position);
}
