/*
 * Finds the sun.misc.Unsafe singleton by reflectively reading Unsafe's declared fields, either as
 * a PrivilegedExceptionAction or through the static method.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    public static Unsafe getUnsafe() throws IllegalAccessException {
        // Each field is made accessible and read with a null receiver; the first value that is an
        // Unsafe is returned.
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            Class<Unsafe> unsafeClass = Unsafe.class;
            Object r = f.get(null);
            if (unsafeClass.isInstance(r)) {
                return Unsafe.class.cast(r);
            }
        }
        // If we get here, that means Unsafe could not be found
        return null;
    }
}
