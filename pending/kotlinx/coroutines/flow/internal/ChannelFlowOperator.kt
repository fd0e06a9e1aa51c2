package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Collects this flow in an undispatched way
private suspend fun <T> ChannelFlowOperator<*, T>.collectWithContextUndispatched(collector: FlowCollector<T>) =
    undispatchedContext.undispatchedCollect(collector) { j(it) }
