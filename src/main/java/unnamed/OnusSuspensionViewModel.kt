/*
 * Holds cart LiveData for a screen: the two request fields are backed by SavedStateHandle keys,
 * while the three state fields start empty and have no setters here.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class OnusSuspensionViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

	val guestCartRequest: MutableLiveData<Any> = savedStateHandle.getLiveData("cart_guest_request")
	val cartItemRequest: MutableLiveData<Any> = savedStateHandle.getLiveData("cart_item_request")

	private val _cartGuestState = MutableLiveData<Any>()
	val cartGuestState = _cartGuestState

	/**
	 * Read once at construction; a missing key gives false.
	 */
	val hasActiveCart = savedStateHandle.get<Boolean>("has_active_cart") ?: false

	private val _cartItemState = MutableLiveData<Any>()
	val cartItemState = _cartItemState

	private val _cartStatus = MutableLiveData<Any>()
	val cartStatus = _cartStatus


}
