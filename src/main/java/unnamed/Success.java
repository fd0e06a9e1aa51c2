/*
 * Result2 subtype that wraps one data value. Equality, hashCode and toString all delegate to data,
 * so data must be non-null for hashCode and equals to work.
 */
package unnamed;

public final class Success extends Result2 {
    public final Object data;

    public Success(Object data) {
        this.data = data;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return this.data.equals(((Success) obj).data);
    }
}
