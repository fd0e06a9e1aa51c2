/*
 * Acts as a flow collector that records into a shared reference the first value its predicate
 * accepts, then stops the upstream flow by throwing AbortFlowException with itself as owner, so
 * the code that started collection can catch that abort and read the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstFlowCollector(
    private val predicate: Function2<Any?, Any?, Any?>,
    private val result: Ref.ObjectRef<Any?>,
    private val index: Int
) : ValueTransformer {
    // Stores the first value matching the predicate and aborts the collection
    override suspend fun transform(value: Any?) {
        when (index) {
            0 -> {
                if (predicate.invoke(value) as Boolean) {
                    // The result is stored before the throw, so the catching caller finds it
                    // already set.
                    result.element = value
                    // Passing this collector as owner lets the catching code tell this abort apart
                    // from one raised by another collector.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                if (predicate.invoke(value) as Boolean) {
                    result.element = value
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
