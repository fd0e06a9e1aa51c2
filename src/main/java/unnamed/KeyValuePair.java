/*
 * Immutable string pair; the constructor throws a NullPointerException when the key or value is
 * null.
 */
package unnamed;

public final class KeyValuePair {

    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        key.getClass();
        value.getClass();
        this.key = key;
        this.value = value;
    }
}
