/*
 * Holds the constant NONE, set to 0, and constructs one ObjectFactory when the class is first
 * loaded.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int NONE;

    static {
        NONE = 0;
        new ObjectFactory();
    }
}
