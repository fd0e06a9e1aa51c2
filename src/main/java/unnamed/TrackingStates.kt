package unnamed

import androidx.lifecycle.MutableLiveData

/** The name the tracking screen gives the result state it posts as a one-time event. */
typealias Wrapper<T> = ResultState<T>

/** Posts SuccessState(value) as a one-time event. */
fun <T> MutableLiveData<EventWrapper<ResultState<T>>>.success(value: T) {
    this.value = EventWrapper(SuccessState(value))
}

/** Posts a SuccessState without a value, which ends a refresh. */
fun <T> MutableLiveData<EventWrapper<ResultState<T?>>>.success() {
    this.value = EventWrapper(SuccessState(null))
}

/** Posts LoadingState as a one-time event. */
fun <T> MutableLiveData<EventWrapper<ResultState<T>>>.loading() {
    this.value = EventWrapper(LoadingState)
}
