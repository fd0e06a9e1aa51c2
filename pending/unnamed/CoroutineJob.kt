package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.d

/**
 * The job contract: parent link, lifecycle flags, cancellation, completion handlers and child
 * attachment.
 */
interface CoroutineJob : ContextElement2 {
  val parent: CoroutineJob?

  val isActive: Boolean

  val isCancelled: Boolean

  fun start(): Boolean

  fun cancel(cause: CancellationException?)

  fun invokeOnCompletion(handler: FragmentAction): CompletionHandle

  /**
   * onCancelling and invokeImmediately control when the handler runs; the returned handle refers
   * to this registration.
   */
  fun invokeOnCompletion(
    onCancelling: Boolean,
    invokeImmediately: Boolean,
    handler: FragmentAction,
  ): CompletionHandle

  suspend fun join()

  fun getChildJobCancellationCause(): CancellationException

  fun attachChild(child: d): ChildJobHandle
}
