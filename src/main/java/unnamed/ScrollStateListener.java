package unnamed;

/**
 * Callbacks reporting selection changes and scroll progress by child position.
 */
public interface ScrollStateListener {
    /**
     * Reports that the child at the given position had been selected.
     *
     * @param position The position of the child that had been selected.
     */
    void onSelected(final int position);

    /**
     * Reports that the child at the given position had been unselected.
     *
     * @param position The position of the child that had been unselected.
     */
    void onDeselected(final int position);

    /**
     * Reports the current scroll progress.
     *
     * @param position The current position
     * @param progress The current progress in regards to the current position
     */
    void onProgress(final int position, final float progress);
}
