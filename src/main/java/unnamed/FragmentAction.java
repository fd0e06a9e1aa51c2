/*
 * Single-argument Kotlin function type implemented by fragment observer callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FragmentAction extends Function1 {
    Object invoke(Object obj);
}
