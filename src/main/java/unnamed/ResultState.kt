package unnamed

/**
 * State of a load or an action that a view model hands to its screen: a result, an error, or
 * one of the plain markers (loading, empty, close).
 */
abstract class ResultState<out T>

/** The other name the Kotlin files give the same state type. */
typealias Resource<T> = ResultState<T>

/** The names the repositories give the same state type. */
typealias JsonDataState<T> = ResultState<T>
typealias DataState<T> = ResultState<T>

data class SuccessState<out T>(@JvmField val data: T) : ResultState<T>()

data class ErrorState(@JvmField val error: Throwable) : ResultState<Nothing>()

/** A result that came back while the user's payment account was unlinked. */
data class PaymentStateUserUnlinked<out T>(@JvmField val data: T) : ResultState<T>()

object LoadingState : ResultState<Nothing>() {
    override fun toString() = "LoadingState"
}

/** The other name the files give the loading marker. */
typealias Loading = LoadingState

object EmptyState3 : ResultState<Nothing>() {
    override fun toString() = "EmptyState"
}

/** The marker a flow emits first, before its request has a result. */
object IdleState : ResultState<Nothing>() {
    override fun toString() = "IdleState"
}

object CloseEvent : ResultState<Nothing>() {
    override fun toString() = "CloseEvent"
}
