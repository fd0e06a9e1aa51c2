/*
 * Sets the constant VALUE to 0 and calls getClassLoader in its static block.
 */
package unnamed;

public abstract class Defaults2 {

    public static final int VALUE;

    static {
        VALUE = 0;
        Defaults2.class.getClassLoader();
    }
}
