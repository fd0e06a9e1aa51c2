package unnamed

/**
 * A value posted through LiveData that is to be handled once: [getContentIfNotHandled] hands it
 * out the first time only, [peekContent] always.
 */
open class EventWrapper<out T>(@JvmField val content: T) {

    @JvmField
    var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}

/** The other name the Kotlin files give the same wrapper. */
typealias Event<T> = EventWrapper<T>
