/*
 * Describes a time-indexed animation over a duration in microseconds, with its converter, sampled
 * vectors and values.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public interface MediaTimeline {
    Object getLast();

    long getDurationUs();

    TwoWayConverter getFormat();

    AnimationVector getSample(long j);

    Object getValueAt(long j);

    boolean isEmpty();

    /**
     * A time equal to the duration already counts as finished.
     */
    default boolean isAtOrPast(long j) {
        return j >= getDurationUs();
    }
}
