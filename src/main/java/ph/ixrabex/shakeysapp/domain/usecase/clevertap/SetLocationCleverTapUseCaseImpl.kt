/*
 * Sends a location to CleverTap, taking the first saved guest address when either given coordinate
 * is zero, and pushes only when the point is more than 3 km from the last one pushed. The last
 * pushed point is stored as a "lat,lng" string in the parameter repository; it is read for the
 * distance check and overwritten just before each push. The guest-address fallback runs only after
 * a cached user profile is found.
 */
package ph.ixrabex.shakeysapp.domain.usecase.clevertap

import android.location.Location
import com.clevertap.android.sdk.CleverTapAPI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import ph.ixrabex.shakeysapp.data.repository.AppRepository
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.OrderRepositoryWrapper
import unnamed.PaymentStateUserUnlinked
import unnamed.SuccessState

class SetLocationCleverTapUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val cleverTapProvider: AppRepository,
    private val guestAddressDataSource: OrderRepositoryWrapper,
    private val locationRepository: ParameterRepositoryImpl
) {

    suspend fun setLocation(lat: Double, lng: Double) {
        var latitude = lat
        var longitude = lng
        // Without coordinates, fall back to the first guest address once a user profile is cached
        if (latitude == 0.0 || longitude == 0.0) {
            // Ends the call with no push when no user profile is cached; the profile value itself
            // is not used.
            userRepository.getCacheUserProfile().first() ?: return
            val orderRepository = guestAddressDataSource.orderRepository
            // Suspends until the first guest-address emission in a success or user-unlinked state,
            // ignoring earlier emissions.
            val guestAddressState = (orderRepository as OrderRepository)
                .guestAddresses()
                .flowOn(Dispatchers.IO)
                .first { it is SuccessState<*> || it is PaymentStateUserUnlinked<*> }

            val first = when (guestAddressState) {
                is SuccessState<*> -> (guestAddressState.data as List<GuestAddress>).firstOrNull()
                is PaymentStateUserUnlinked<*> -> (guestAddressState.data as List<GuestAddress>).firstOrNull()
                else -> null
            }
            if (first == null) return
            // Address coordinates are strings, so a missing or unparsable value ends the call.
            latitude = first.latitude?.toDoubleOrNull() ?: return
            longitude = first.longitude?.toDoubleOrNull() ?: return
            if (latitude == 0.0 || longitude == 0.0) return
        }

        // Check threshold vs last set location
        val last = locationRepository.getCurrentLocation()
        var shouldUpdate = true
        if (!last.isNullOrEmpty()) {
            // Takes the first and last comma-separated parts, so "14.5,121.0" gives 14.5 and
            // 121.0. An unparsable stored value leaves shouldUpdate true.
            val parts = last.split(",")
            val prevLat = parts.firstOrNull()?.toDoubleOrNull()
            val prevLng = parts.lastOrNull()?.toDoubleOrNull()
            if (prevLat != null && prevLng != null) {
                val results = FloatArray(1)
                Location.distanceBetween(prevLat, prevLng, latitude, longitude, results)
                // Location.distanceBetween writes the distance in meters into results[0]. A 2,500
                // m move skips the push, while a 3,001 m move updates the stored point and pushes.
                shouldUpdate = results[0] > 3_000f
            }
        }
        if (!shouldUpdate) return

        // Remember the point for the next distance check
        locationRepository.setCurrentLocation("$latitude,$longitude")

        // Push to CleverTap
        val local = (cleverTapProvider.delegate as CleverTapAPI)
        val loc = Location("").also { it.latitude = latitude; it.longitude = longitude }
        // CleverTap stores the point and queues a location ping while the app is in the foreground
        local.setLocation(loc)
    }
}
