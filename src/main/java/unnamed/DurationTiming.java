/*
 * A finite animation spec whose duration ignores the values and velocity passed in.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface DurationTiming extends VectorizedFiniteAnimationSpec {
    // Total of both millisecond values, converted to nanoseconds
    @Override
    default long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        int durationMillis = getDurationMillis();
        // Duration 300 and delay 100 give 400,000,000 ns.
        return (getDelayMillis() + durationMillis) * 1000000L;
    }

    int getDurationMillis();

    int getDelayMillis();
}
