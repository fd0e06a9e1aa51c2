/*
 * A float function that returns its input unchanged, so 0.25 gives 0.25.
 */
package unnamed;

public final class IdentityInterpolator implements FloatFunction {
    @Override
    public final float apply(float input) {
        return input;
    }
}
