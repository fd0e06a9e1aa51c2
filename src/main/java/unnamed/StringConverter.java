package unnamed;

/**
 * Converts values to and from their string form.
 */
public interface StringConverter {

    /**
     * decode turns a string into a value; encode turns a value back into a string.
     */
    Object decode(String value);

    String encode(Object value);

}
