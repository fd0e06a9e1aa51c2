/*
 * A retry policy whose instances are all equal to each other. Equality checks the exact class and
 * the hash comes from the class name, so the two agree.
 */
package unnamed;

public final class RetryConstant extends RetryPolicy {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && RetryConstant.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return RetryConstant.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
