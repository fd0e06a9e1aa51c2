/*
 * A single-method callback that maps one float to another float.
 */
package unnamed;

public interface FloatFunction {
    float apply(float value);
}
