/*
 * Runs the view model repository's guest-address flow upstream on the IO dispatcher and hands each
 * value to a SavedAddressCollector, which emits through this LiveData scope.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.Resource

suspend fun <T> LiveDataScope<T>.collectGuestAddresses(viewModel: SavedLocationDeliveryViewModel) {
    viewModel.repository.guestAddresses()
        .flowOn(Dispatchers.IO)
        .collect(SavedAddressCollector(this as LiveDataScope<Resource<List<GuestAddress>>>, viewModel))
}
