/*
 * Writes each received value into the shared result ref; case indices 0 and 1 then abort the flow
 * after the first value, while other indices keep overwriting until the last.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class IndexedFlowCollector(
    val caseIndex: Int,
    val result: Ref.ObjectRef<Any?>
) : ValueTransformer {
    override suspend fun transform(it: Any?) {
        when (caseIndex) {
            0 -> {
                result.element = it
                throw AbortFlowException(this)
            }

            1 -> {
                result.element = it
                throw AbortFlowException(this)
            }

            else -> result.element = it
        }

    }
}
