/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection, once, during class
 * initialization, and keeps them in static fields. A field stays null when the running platform's
 * Throwable has no public method that matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {


    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        // getMethods lists only public methods, inherited ones included, so non-public
        // declarations are never found.
        Method[] methods = Throwable.class.getMethods();

        int length = methods.length;
        int i = 0;
        while (true) {
            method = null;
            if (i >= length) {
                method = null;
                break;
            } else {
                Method method2 = methods[i];
                if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method2.getParameterTypes();
                    parameterTypes.getClass();

                    // addSuppressed must take exactly one Throwable parameter; a method of the
                    // same name with any other parameters is skipped.
                    if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        method = method2;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    i++;
                }
            }
        }
        addSuppressedMethod = method;
        method = null;
        int length2 = methods.length;
        int i2 = 0;

        while (true) {
            if (i2 >= length2) {
                break;
            } else {
                Method method3 = methods[i2];
                // getSuppressed is matched by name alone, so the first public method with that
                // name is taken, whatever its parameters.
                if (Intrinsics.areEqual(method3.getName(), "getSuppressed")) {
                    method = method3;
                    break;
                } else {
                    i2++;
                }
            }
        }

        getSuppressedMethod = method;
    }
}
