package unnamed;

public interface MediaTimeline {
    Object getLast();

    long getDurationUs();

    Format getFormat();

    Sample getSample(long j);

    Object getValueAt(long j);

    boolean isEmpty();

    /**
     * The end itself counts as past: j equal to the duration returns true.
     */
    default boolean isAtOrPast(long j) {
        return j >= getDurationUs();
    }
}
