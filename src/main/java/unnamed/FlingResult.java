/*
 * Holds two float coefficients, one for distance and one for velocity, as an immutable value with
 * field-by-field equality, hashing and text.
 */
package unnamed;

public final class FlingResult {

    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient     =   distanceCoefficient;
        this.velocityCoefficient     =   velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FlingResult)) {
            return false;
        }

        FlingResult flingResult = (FlingResult) obj;

        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, unlike ==, which
        // keeps equals in line with Float.hashCode.
        if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
            return false;
        }

        return Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 * hash(distance) + hash(velocity), so swapping the two values
        // usually changes the hash.
        return Float.hashCode(this.velocityCoefficient) +
                (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FlingResult(distanceCoefficient=");
        builder.append(this.distanceCoefficient);
        builder.append(", velocityCoefficient=");

        return builder.append(
                this.velocityCoefficient).append(
                ')').toString();
    }
}
