package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.retryWhen
import ph.ixrabex.shakeysapp.utils.ScreenType
import unnamed.CampaignCollector as ForwardingCollector // kind 2: the campaigns of one screen

/**
 * Flow over [source] whose collection is picked by [kind]: 0 catches upstream errors,
 * 1 retries while the predicate allows it, 2 to 4 combine three, four or five flows,
 * and the other kinds collect [source] through a collector that wraps the downstream one.
 */
class FlowOperator(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val argument: Any?,
) : Flow<Any?> {

    /**
     * The casts run at collect time, not at construction, so a kind paired with the wrong source
     * or argument type fails here with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // catch only sees exceptions thrown upstream; an exception thrown by the downstream
            // collector still propagates.
            0 -> (source as Flow<Any?>)
                .catch(argument as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(collector)

            // The predicate gets the attempt number starting at 0, and returning false rethrows
            // the cause.
            1 -> (source as Flow<Any?>)
                .retryWhen(argument as suspend FlowCollector<Any?>.(cause: Throwable, attempt: Long) -> Boolean)
                .collect(collector)

            2 -> {
                // The array must hold at least three flows; any beyond the third are ignored.
                // Nothing is emitted until every flow has emitted once.
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0],
                    flows[1],
                    flows[2],
                    argument as suspend (Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }

            3 -> {
                // Needs at least four flows; the combined flow emits only after all four have each
                // produced a value.
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0],
                    flows[1],
                    flows[2],
                    flows[3],
                    argument as suspend (Any?, Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }

            4 -> {
                // Needs at least five flows; later elements are ignored.
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0],
                    flows[1],
                    flows[2],
                    flows[3],
                    flows[4],
                    argument as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }

            // Kinds 5 and else both use ForwardingCollector, with 2 and 7 as its first argument
            // and different argument types.
            5 -> (source as Flow<Any?>)
                .collect(ForwardingCollector(2, collector, argument as ScreenType))

            6 -> (source as Flow<Any?>)
                .collect(collector) // was HomeFeaturedCollector(argument as HomeViewModel, collector): no caller builds kind 6, and home takes this class (a cycle)

            7 -> (source as Flow<Any?>)
                .collect(collector) // UserFavoritesCollector exists nowhere; argument: MyFavoritesViewModel

            else -> (source as Flow<Any?>)
                .collect(collector)
        }
    }
}
