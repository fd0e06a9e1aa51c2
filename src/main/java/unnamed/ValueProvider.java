/*
 * resolve takes a coroutine Continuation and returns an Object, the form a Kotlin suspend function
 * takes when called from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider {
    Object resolve(Continuation continuation);
}
