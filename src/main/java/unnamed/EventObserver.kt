package unnamed

import androidx.lifecycle.Observer

/**
 * Observer of one-shot [EventWrapper]s: hands each event's content to [onEventUnhandledContent]
 * the first time only, and skips events already handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Any?) : Observer<EventWrapper<T>?> {
    override fun onChanged(value: EventWrapper<T>?) {
        value?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
