/*
 * A Kotlin function type that takes six untyped arguments and returns an untyped result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface SixArgFunction extends FunctionBase {
   Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
