/*
 * A value type with fixed settings: enabled, speed 1.0, variance 0.5, a 2D multiplier of 8.0 and a
 * 3D multiplier of 1.5. Any two instances are equal and share one hash, built from the four float
 * values with the usual multiplier of 31.
 */
package unnamed;

public final class Rotation {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Rotation && Float.compare(1.0f, 1.0f) == 0 && Float.compare(0.5f, 0.5f) == 0 && Float.compare(8.0f, 8.0f) == 0 && Float.compare(1.5f, 1.5f) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = (((31 + Float.hashCode(1.0f)) * 31 + Float.hashCode(0.5f)) * 31 + Float.hashCode(8.0f)) * 31;
        return Float.hashCode(1.5f) + hash;
    }

    @Override
    public final String toString() {
        return "Rotation(enabled=true, speed=1.0, variance=0.5, multiplier2D=8.0, multiplier3D=1.5)";
    }
}
