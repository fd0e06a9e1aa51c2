/*
 * Compare-and-set on an object field of a future at a raw Unsafe offset. It retries while the
 * field still holds expected and returns false once it holds anything else.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
    public static boolean compareAndSetField(Unsafe unsafe, com.google.common.util.concurrent.AbstractFuture future, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(future, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(future, offset) == expected);
        return false;
    }
}
