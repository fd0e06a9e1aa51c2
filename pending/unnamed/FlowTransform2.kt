/*
 * Wraps an upstream flow: on collect, it passes upstream a collector built from index and the
 * downstream collector, with kind choosing which wrapper. Suspension is passed through, and any
 * other return becomes Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class FlowTransform2(val upstream: FlowSource, val index: Int, val kind: Int) : FlowSource {
    override fun collect(collector: FlowCollector, continuation: Continuation3): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val indexRef = Ref.IntRef()
                val result = upstream.collect(kotlinx.coroutines.flow.e(indexRef, index, collector), continuation)
                return if (result === COROUTINE_SUSPENDED) result else unit
            }
            else -> {
                // Any kind other than 0 requires upstream to be a FlowTransform2 as well, or the
                // cast throws.
                val result = (upstream as FlowTransform2).collect(IndexedTransformCollector(collector, index), continuation)
                return if (result === COROUTINE_SUSPENDED) result else unit
            }
        }
    }
}
