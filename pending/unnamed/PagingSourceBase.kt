package unnamed

import android.os.Build
import android.util.Log

/**
 * Base class for a source that loads pages of [Value].
 *
 * Once invalidated, a source stays invalid and runs every callback registered through
 * [registerInvalidatedCallback] exactly once.
 */
abstract class PagingSourceBase<out Value : Any> {
    /**
     * Holds the registered callbacks and whether this source was invalidated, so that callbacks
     * are not kept once it is invalid.
     */

    internal val invalidateCallbacks: InvalidateState = InvalidateState(InvalidateAction(11))

    /**
     * Marks this [PagingSourceBase] as invalid and runs the registered callbacks. Does nothing
     * if it is already invalid.
     */

    fun invalidate() {
        // An unsynchronized fast path; invalidated never goes back to false, so returning early is
        // final.
        if (invalidateCallbacks.invalidated) {
            return
        }

        val callbacks = synchronized(invalidateCallbacks.lock) {
            // Checked again under the lock, since another thread may have invalidated between the
            // first check and taking the lock.
            if (invalidateCallbacks.invalidated) {
                return
            }

            invalidateCallbacks.invalidated = true

            // Copying and then clearing lets the callbacks run after the lock is released, and no
            // callback can run twice.
            invalidateCallbacks.callbacks.toList().also { invalidateCallbacks.callbacks.clear() }
        }

        // Callbacks run on the thread that called invalidate().
        callbacks.forEach {
            invalidateCallbacks.action(it)
        }

        // Logs only when the "Paging" tag is loggable at DEBUG level.
        if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
            Log.d("Paging", "Invalidated PagingSource $this", null)
        }
    }

    /**
     * Add a callback to invoke when the [PagingSourceBase] is invalidated.
     *
     * @param onInvalidatedCallback Callback that will be invoked on invalidation.
     *
     */

    fun registerInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        // Check invalidated b4 taking lock for early-return, and again after to avoid post-lock invoke
        // if invalidate() was called on a different thread.

        if (invalidateCallbacks.invalidated) {
            // Already invalid: the callback runs at once on the caller's thread and is never
            // stored.
            invalidateCallbacks.action(onInvalidatedCallback)

            return
        }

        val invalid = synchronized(invalidateCallbacks.lock) {
            if (invalidateCallbacks.invalidated) {
                true
            } else {
                invalidateCallbacks.callbacks.add(onInvalidatedCallback)

                false
            }
        }

        if (invalid) {
            // Run outside the lock, like the callbacks in invalidate().
            invalidateCallbacks.action(onInvalidatedCallback)
        }
    }

    /**
     * Loads the page described by [params].
     */

    abstract suspend fun load(params: PagingParams): PagingRecords<Value>?

    /**
     * Returns the key to start loading from for [state], or null.
     */

    abstract fun getRefreshKey(state: PagingState): Int?

}
