/*
 * switchMap turns each value set on request into a fresh LiveData from CountryCodesStateCollector,
 * so results follows only the latest request. Setting Unit in init queues the first load, which
 * runs once results is observed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.presentation.account.CountryCodesStateCollector
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class ResultsViewModel(
    val repository: CountryUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val _state: MutableLiveData<Any?> = MutableLiveData()
    val state: MutableLiveData<Any?> = _state
    /**
     * state and backingState are both the same object as _state.
     */
    val backingState: MutableLiveData<Any?> = _state
    var items: List<Any?> = emptyList()
    val request: MutableLiveData<Any?> = MutableLiveData()
    @Suppress("UNCHECKED_CAST")
    val results = request.switchMap { CountryCodesStateCollector(this).invoke(it) as LiveData<Resource<*>> }


    init {
        request.setValue(Unit)
    }

}
