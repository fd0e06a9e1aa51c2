/*
 * Reading FLAG_NONE (zero, assigned in a static block rather than as a compile-time constant)
 * initializes the class, which runs RuntimeState.instance.initialize().
 */
package unnamed;

public abstract class FlagHolder {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        RuntimeState.instance.initialize();
    }
}
