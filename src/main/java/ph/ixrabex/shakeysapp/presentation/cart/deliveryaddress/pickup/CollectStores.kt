/*
 * Streams store search results for a query into a LiveData builder, passing along the current
 * curbside flag.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup

import androidx.lifecycle.LiveDataScope
import ph.ixrabex.shakeysapp.domain.model.store.Store
import unnamed.PickupAddressViewModel
import unnamed.Resource

suspend fun PickupAddressViewModel.collectStores(
    query: String,
    collector: LiveDataScope<Resource<List<Store>>>
) {
        // The isCurbside value is read once here, so a later toggle needs a new call.
        storeRepository.stores(query, isCurbside.value).collect {
            collector.emit(it as Resource<List<Store>>)
        }
    }
