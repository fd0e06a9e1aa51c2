/*
 * Turns several kinds of upstream source into one Flow, choosing how to collect by kind each time
 * collect runs. Kinds 0 to 4 and 7 call the source's a method with a wrapper around the downstream
 * collector, each with its own tag. Kind 5 emits each array element in order, and kind 6 emits
 * source itself once. If source is not the type its kind casts to, collect throws
 * ClassCastException.
 */
package unnamed

import androidx.paging.c
import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$3`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.b
import kotlinx.coroutines.flow.internal.f
import kotlinx.coroutines.flow.l

// Flow whose collection behaviour is chosen by kind; source holds the upstream value for that kind.
class CollectorFlow(
    val source: Any,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as PagingFlow).a(c(collector, 1))
            1 -> (source as b).a(ForwardingCollector(collector, 4))
            2 -> (source as l).a(ForwardingCollector(collector, 5))
            3 -> (source as SourceFlow).a(ForwardingCollector(collector, 6))
            4 -> (source as SourceFlow).a(ForwardingCollector(collector, 8))
            5 -> {
                for (element in source as Array<*>) {
                    collector.emit(element)
                }
            }
            6 -> collector.emit(source)
            7 -> (source as UpstreamFlow).a(ForwardingCollector(collector, 11))
            else -> {
                // Any kind outside 0 to 7 lands here, so source must then be an array of flows.
                // The same array goes to SizedArrayFactory and is also passed directly to f.a.
                val flowArray = source as Array<Flow<Any?>>
                f.a(
                    collector,
                    SizedArrayFactory(flowArray, 7),
                    `WorkConstraintsTracker$track$$inlined$combine$1$3`(3, null),
                    flowArray
                )
            }
        }
    }
}
