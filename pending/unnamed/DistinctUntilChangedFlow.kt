/*
 * Wraps an upstream flow. Each collect makes its own previous-value holder, starting at
 * NotLoadedYet, and passes it with the downstream collector into upstream collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctUntilChangedFlow(@JvmField val upstream: Flow<Any?>) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    val previousValue = Ref.ObjectRef<Any?>()
    previousValue.element = NotLoadedYet
    upstream.collect(kotlinx.coroutines.flow.c(this, previousValue, collector))
  }
}
