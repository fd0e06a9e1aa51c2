/*
 * Identity converter between strings and objects; encode throws ClassCastException for non-String
 * input.
 */
package unnamed;

public final class StringValueConverter implements StringConverter {
    @Override
    public final Object decode(String it) {
        return it;
    }

    @Override
    public final String encode(Object it) {
        return (String) it;
    }
}
