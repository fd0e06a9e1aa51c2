package unnamed

import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CheckoutViewModel : BaseViewModel {
  val useCase: RepositoryWrapper

  val cartState: EventLiveData<Cart>

  val userState: EventLiveData<User>

  val pendingState: EventLiveData<Boolean>

  val pending: EventLiveData<Boolean>

  /**
   * Cart and user are restored from saved state when present. A missing entry leaves its live data
   * unset. pending is the same instance as pendingState.
   */
  constructor(
    useCase: RepositoryWrapper,
    savedStateHandle: StateHandle
  ) {
    this.useCase = useCase
    this.cartState = EventLiveData()
    this.userState = EventLiveData()
    this.pendingState = EventLiveData()
    this.pending = pendingState
    val cart: Cart? = savedStateHandle.get("cart") as Cart?
    if (cart != null) {
      cartState.update(cart)
    }
    val user: User? = savedStateHandle.get("user") as User?
    if (user != null) {
      userState.update(user)
    }
  }
}
