/*
 * Value holder for a nullable isOpen flag, with value equality that treats two nulls as equal.
 */
package unnamed;

public final class IsOpenResponse {

    public final Boolean isOpen;

    public IsOpenResponse(Boolean isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IsOpenResponse) {
            Boolean other = ((IsOpenResponse) o).isOpen;
            Boolean own = this.isOpen;
            if (own == null) {
                return other == null;
            }
            return own.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean isOpen = this.isOpen;
        // A null value hashes to the constant alone. True or false hashes to the Boolean hash XOR
        // that constant.
        return (isOpen == null ? 0 : isOpen.hashCode()) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        Boolean isOpen = this.isOpen;
        // The 23 covers the fixed text, 22 characters of prefix plus the closing brace. The length
        // adds 4 for "true", 5 for "false" or 4 for "null".
        int length = String.valueOf(isOpen).length();
        return new StringBuilder(length + 23).append("IsOpenResponse{isOpen=").append(isOpen).append("}").toString();
    }

}
