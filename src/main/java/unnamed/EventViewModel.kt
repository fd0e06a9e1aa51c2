package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

open class EventViewModel<T> : BaseViewModel() {

    protected val mutableEvents: MutableLiveData<T> = MutableLiveData()
    /**
     * events is the same instance as mutableEvents and is the publicly exposed name.
     */
    val events: LiveData<T> = mutableEvents
}
