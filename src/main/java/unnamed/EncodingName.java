/*
 * Immutable value that holds an encoding name. Equality and hash depend only on that string, and
 * the constructor rejects null.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        if (str == null) {
            // requireNonNull on null throws a NullPointerException with the message "name is
            // null", so the throw below is never reached.
            java.util.Objects.requireNonNull(str, "name is null");
            throw null;
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        return this.name.equals(((EncodingName) obj).name);
    }

    public final int hashCode() {
        // XOR with a constant changes the raw String hash but keeps equal names hashing equally,
        // as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return sb.append(this.name).append("\"}").toString();
    }
}
