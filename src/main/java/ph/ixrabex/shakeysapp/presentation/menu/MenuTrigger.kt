package ph.ixrabex.shakeysapp.presentation.menu

import androidx.lifecycle.MutableLiveData

/** Sets a new value on a source LiveData, so whatever is switch-mapped on it reloads. */
fun <T> MutableLiveData<T>.trigger(value: T) {
    this.value = value
}
