/*
 * Checks whether an address can get delivery by asking the polygon repository, sending the cached
 * user's email along with the address and flags. When on-us or extra delivery-time details are
 * requested and the result is available and not non-dash, it fetches extra config for the first
 * listed store. That config is copied onto the matching store, and the store list on the returned
 * result is narrowed to that store.
 */
package ph.ixrabex.shakeysapp.domain.usecase.polygon

import kotlinx.coroutines.flow.first

import ph.ixrabex.shakeysapp.data.repository.PolygonRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailability
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAdditionalConfig

class CheckDeliveryAddressUseCaseImpl(
    private val polygonRepository: PolygonRepository,
    private val userRepository: UserRepository
) {
    suspend fun checkDeliveryAddress(
        locationCode: String,
        bbowFlag: Int,
        address: CommonAddress,
        includeOnUs: Boolean = false,
        includeAdditionalEdtDetails: Boolean = false
    ): StoreServiceable {
        // Callers pass the delivery time (locationCode) and the advance-order flag (bbowFlag); the
        // store type sent between them is not given by any caller, so 1 is assumed.
        val dashFlag = 1
        // first() takes only the currently cached profile rather than collecting the flow.
        val user = userRepository.getCacheUserProfile().first()
        // A null profile or null email falls back to an empty string, so the check still runs.
        val email = user?.email ?: ""

        val checkDeliveryAddress = polygonRepository.checkDeliveryAddress(
            locationCode, dashFlag, bbowFlag, address, email
        ) as StoreServiceable

        // With both flags false the first result is returned untouched and no second repository
        // call is made.
        if (includeOnUs || includeAdditionalEdtDetails) {
            val storeAvailability =
                checkDeliveryAddress.checkStoreAvailability() == StoreAvailability.AVAILABLE
            // Extra config is fetched only for an available, non-dash result; every other case
            // returns early.
            if (!storeAvailability || checkDeliveryAddress.isNonDash()) return checkDeliveryAddress

            // A null or empty store list also returns the result unchanged.
            val store = checkDeliveryAddress.stores?.firstOrNull() ?: return checkDeliveryAddress
            val additionalStoreConfig =
                polygonRepository.checkStoreAdditionalConfig(
                    store.storeCode,
                    includeOnUs,
                    includeAdditionalEdtDetails
                ) as StoreAdditionalConfig

            // Keep only the store the extra config belongs to and attach that config to it
            val updatedStores = checkDeliveryAddress.stores
                ?.filter { it.storeCode == additionalStoreConfig.storeCode }
                ?.map {
                    it.onUsDetails = additionalStoreConfig.onUsDetails
                    it.additionalEdt = additionalStoreConfig.additionalEdt
                    it.additionalEdtDetails = additionalStoreConfig.additionalEdtDetails
                    it
                }

            // If no store code matches the config's store code, this sets an empty list.
            checkDeliveryAddress.stores = updatedStores
        }

        return checkDeliveryAddress
    }
}
