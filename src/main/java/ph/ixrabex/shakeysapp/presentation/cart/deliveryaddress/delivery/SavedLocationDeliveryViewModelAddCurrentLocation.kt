package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import java.util.Date
import unnamed.DateFormatter

suspend fun SavedLocationDeliveryViewModel.addCurrentLocation(latitude: Double, longitude: Double) {
    // Coordinates go in as one "lat,lng" string, e.g. 14.55 and 121.02 become "14.55,121.02".
    val address = geocoder.geocodeAddress("$latitude,$longitude")
    if (address != null && !isDeliveryChecked) {
        val province = address.adminArea
        val city = address.locality
        val subThoroughfare = address.subThoroughfare ?: ""
        val thoroughfare = address.thoroughfare ?: ""
        // A missing part becomes empty, so a street number "12" with no street name gives "12 ".
        val street = "$subThoroughfare $thoroughfare"

        // The current location becomes the selected address; the reload keeps it (SavedAddressCollector
        // never replaces a selection).
        val guestAddress = GuestAddress(
            -1,
            -1,
            "Use my current location",
            province,
            city,
            street,
            null,
            null,
            "",
            "",
            latitude.toString(),
            longitude.toString(),
            "",
            formatDate("yyyy-MM-dd'T'HH:mm:ss")
        )
        _selectedAddress.value = guestAddress
        refreshTrigger.value = Unit
    }
}

// The current time in the given pattern (the address's creation date).
private fun formatDate(pattern: String) = DateFormatter.formatDate(pattern, Date())
