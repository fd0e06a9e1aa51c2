/*
 * Holds checkout screen state: a cart and a user restored from saved state, and a pending LiveData
 * that is also exposed under a second name. The cart repository is stored but not called here.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as EventLiveData
import androidx.lifecycle.SavedStateHandle as StateHandle
import ph.ixrabex.shakeysapp.data.repository.CartRepository as RepositoryWrapper
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CheckoutViewModel : BaseViewModel {
  val useCase: RepositoryWrapper

  val cartState: EventLiveData<Cart>

  val userState: EventLiveData<User>

  val pendingState: EventLiveData<Any>

  val pending: EventLiveData<Any>

  constructor(
    useCase: RepositoryWrapper,
    savedStateHandle: StateHandle
  ) : super() {
    this.useCase = useCase
    this.cartState = EventLiveData()
    this.userState = EventLiveData()
    this.pendingState = EventLiveData()
    // pending is the same object as pendingState, so a value set on one shows on the other.
    this.pending = pendingState
    // Cart and user are read once, at construction. A missing key leaves that LiveData with no
    // value, and a stored value of another type throws ClassCastException.
    val cart: Cart? = savedStateHandle.get<Any?>("cart") as Cart?
    if (cart != null) {
      cartState.setValue(cart)
    }
    val user: User? = savedStateHandle.get<Any?>("user") as User?
    if (user != null) {
      userState.setValue(user)
    }
  }
}
