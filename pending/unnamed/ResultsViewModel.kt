package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.account.CountryCodesStateCollector
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class ResultsViewModel(
    val repository: RepositoryHolder,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val _state: MutableLiveData<Any?> = MutableLiveData()
    val state: MutableLiveData<Any?> = _state
    var items: List<Any?> = emptyList()
    val request: MutableLiveData<Any?> = MutableLiveData()
    val results = LiveDataTransforms.transform(request, CountryCodesStateCollector(this))


    /**
     * Emitting once at construction makes results compute immediately, because results is derived
     * from request.
     */
    init {
        request.setValue(UnitValue.INSTANCE)
    }

}
