/*
 * Holds an order screen's state. The cart comes from the saved-state "order" entry as LiveData.
 * state is the same object as _state, so writes to _state reach observers of state.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.model.cart.Cart as OrderArg
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class OrderViewModel(
  val repository: OrderListRepository,
  val cartRepository: TrackingStatusHolder,
  savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  /**
   * Holds null when the saved state has no "order" entry.
   */
  val orderArg = savedStateHandle.getLiveData<OrderArg>("order")
  val _state: MutableLiveData<Any?> = MutableLiveData()
  val state: MutableLiveData<Any?> = _state

}
