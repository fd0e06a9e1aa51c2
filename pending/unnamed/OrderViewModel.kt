package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class OrderViewModel(
  val repository: OrderPlacementRepository,
  val store: OrderStore,
  savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  /**
   * Null when the saved state has no "order" entry.
   */
  val orderArg: OrderArg? = savedStateHandle.get("order")
  val _state: MutableLiveData<Any?> = MutableLiveData()
  val state: MutableLiveData<Any?> = _state

}
