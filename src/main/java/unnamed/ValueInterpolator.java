/*
 * Declares numeric helpers that combine integers with floats, plus a setter for an animator state.
 */
package unnamed;

public interface ValueInterpolator {
    float lerpFloat(int start, int end);

    int maxInt(int first, int second);

    int mulInt(int value, float factor);

    int offsetInt(int value, float offset);

    int scaleInt(int value, float scale);

    void setAnimator(v86 state);
}
