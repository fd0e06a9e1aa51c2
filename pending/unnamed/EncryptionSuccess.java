/*
 * Value type for a successful encryption result that carries the data and iv strings. Equality,
 * hashing and text are all built from those two fields.
 */
package unnamed;

public final class EncryptionSuccess extends EncryptionResult {
    public final String data;
    public final String iv;

    public EncryptionSuccess(String data, String iv) {
        this.data = data;
        this.iv = iv;
    }

    /**
     * Equal only to another EncryptionSuccess whose data and iv both match by String.equals; a
     * null field throws NullPointerException here.
     */
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other instanceof EncryptionSuccess) {
            EncryptionSuccess encryptionSuccess = (EncryptionSuccess) other;
            if (!this.data.equals(encryptionSuccess.data) || !this.iv.equals(encryptionSuccess.iv)) {
                result = false;
            }
            return result;
        }
        return false;
    }

    public final int hashCode() {
        // Hash is data.hashCode() * 31 + iv.hashCode(), so it agrees with equals over the same two
        // fields.
        return this.iv.hashCode() + (this.data.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EncryptionSuccess(data=");
        sb.append(this.data);
        sb.append(", iv=");
        // The text reads EncryptionSuccess(data=..., iv=...), with TextHelper.appendAndClose
        // adding iv and the closing parenthesis.
        return TextHelper.appendAndClose(sb, this.iv, ')');
    }
}
