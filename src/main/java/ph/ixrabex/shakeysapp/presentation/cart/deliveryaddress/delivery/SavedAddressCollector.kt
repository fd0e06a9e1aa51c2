/*
 * Bridges the guest-address flow into a `liveData` builder. Each `Resource` is passed on to the
 * `LiveData` scope, and both success kinds are rebuilt with the same data. When a success carries
 * a list and the view model has no selection yet, the entry whose name equals the cart's
 * delivery-address name is selected.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.PaymentStateUserUnlinked as GuestSuccess
import unnamed.Resource
import unnamed.SuccessState

/**
 * Re-emits each guest address result to [downstream] and, when addresses arrive while nothing is
 * selected yet, selects the one whose name matches the cart's delivery address.
 */
class SavedAddressCollector(
    private val downstream: LiveDataScope<Resource<List<GuestAddress>>>,
    private val viewModel: SavedLocationDeliveryViewModel
) : FlowCollector<Resource<List<GuestAddress>>> {

    override suspend fun emit(value: Resource<List<GuestAddress>>) {
        // Only the two success types yield a list for the selection step. Any other state, such as
        // loading or error, is emitted unchanged and gives null, so the selection is left alone.
        val data = when (value) {
            is GuestSuccess -> {
                val payload = value.data
                downstream.emit(GuestSuccess(payload))
                payload
            }

            is SuccessState -> {
                val payload = value.data
                downstream.emit(SuccessState(payload))
                payload
            }

            else -> {
                downstream.emit(value)
                null
            }
        }

        data?.let {
            // Filling the selection only while it is empty keeps a user's choice from being
            // overwritten when a later refresh emits again. For example, with the cart's address
            // named "Home" and a list [Office, Home], Home is selected; if no name matches,
            // nothing changes.
            if (viewModel.selectedAddress.value == null) {
                val selected =
                    it.firstOrNull { add -> add.name == viewModel.cart.value?.deliveryAddress?.name }
                selected?.let { add -> viewModel._selectedAddress.value = add }
            }
        }
    }
}
