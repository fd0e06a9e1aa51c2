/*
 * Describes a job that lives in a CoroutineContext as an element, with start, cancellation,
 * completion callbacks, suspension until done and attachment of child jobs; the two
 * invokeOnCompletion overloads differ by the onCancelling and invokeImmediately flags.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

interface CoroutineJob : CoroutineContext.Element {
  val parent: CoroutineJob?

  val isActive: Boolean

  val isCancelled: Boolean

  fun start(): Boolean

  fun cancel(cause: CancellationException?)

  fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle

  fun invokeOnCompletion(
    onCancelling: Boolean,
    invokeImmediately: Boolean,
    handler: (Throwable?) -> Unit,
  ): DisposableHandle

  suspend fun join()

  fun getChildJobCancellationCause(): CancellationException

  fun attachChild(child: ChildJob): ChildHandle
}
