/*
 * Holds a shared zero-length long array, created once at class load.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final long[] emptyLongArray;

    static {
        new LongArrayList(0);
        emptyLongArray = new long[0];
    }
}
