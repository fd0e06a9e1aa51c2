package unnamed

/** Other names the Kotlin files give the result states of ResultState.kt. */
typealias GuestSuccess<T> = SuccessState<T>
typealias UiSuccess<T> = SuccessState<T>
typealias UiError = ErrorState
typealias UiIdle = IdleState
typealias UiLoading = LoadingState
typealias CloseState = CloseEvent

/** An error reply that still carries the backend's body, e.g. a reward whose details say why it failed. */
data class ApiErrorState<out T>(@JvmField val data: T) : ResultState<T>()

/** A voucher refused because the cart carries a senior citizen or PWD discount. */
object DiscountConflictState : ResultState<Nothing>() {
    override fun toString() = "DiscountConflictState"
}
typealias UiState = ResultState<*>

/** Posts [state] to [holder] as a one-time event. */
fun <T> emitUx(state: T, holder: androidx.lifecycle.MutableLiveData<in EventWrapper<T>>) {
    holder.value = EventWrapper(state)
}

/** The same post under the name the tracker, card and date pieces use. */
fun <T> emitEvent(state: T, holder: androidx.lifecycle.MutableLiveData<in EventWrapper<T>>) = emitUx(state, holder)

/** The same post under the names the date and card pieces use. */
fun <T> sendEvent(state: T, holder: androidx.lifecycle.MutableLiveData<in EventWrapper<T>>) = emitUx(state, holder)

fun <T> sendUnitEvent(state: T, holder: androidx.lifecycle.MutableLiveData<in EventWrapper<T>>) = emitUx(state, holder)
