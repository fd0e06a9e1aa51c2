/*
 * A value type with no fields: every instance equals every other, and all share the hash code 1.
 */
package unnamed;

public final class AutofillDataType {
    public final boolean equals(Object object) {
        if (!(object instanceof AutofillDataType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(1);
    }

    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=1)";
    }
}
