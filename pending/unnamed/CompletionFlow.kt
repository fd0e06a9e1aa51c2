@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.internal.SafeCollector

class CompletionFlow(
    @JvmField val upstream: DataFlow,
    @JvmField val completionAction: CatchHandler,
) : DataFlow {

    override suspend fun collect(collector: ValueTransformer) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Runs the completion action with the failure, then rethrows it
            kotlinx.coroutines.flow.d.a(FailedCollector(e), completionAction, e)
            throw e
        }
        // On normal completion the action runs with a null cause
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            completionAction.invoke(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
