/*
 * Handles moving a map pin. `setPinLocation` checks the coordinate ranges, reverse-geocodes
 * "lat,lng" and rejects results outside PH. It then chooses what to update from the mode and the
 * screen arguments: a guest address first, otherwise a send recipient, otherwise a guest
 * recipient. An existing entry is rewritten in place only when its coordinates changed; a missing
 * one is created from the geocoded fields. The result goes out on one of three `LiveData` fields,
 * while `progress` drives `isLoading` and `errorEvent` carries string error keys.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.guest.GeoCodeAddress
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import ph.ixrabex.shakeysapp.data.repository.GeocodeRepository
import unnamed.CloseEvent as Complete
import unnamed.DateFormatter as HashUtils
import unnamed.EventWrapper as Event
import unnamed.Loading
import unnamed.Resource
import unnamed.isValidLatitude
import unnamed.isValidLongitude

/**
 * Handles a pin-location change: validates coordinates, reverse-geocodes them, and emits an
 * updated or newly created address, recipient or send recipient depending on [mode].
 */
class UpdateMapLocationViewModel(
    savedStateHandle: SavedStateHandle,
    private val geocoder: GeocodeRepository
) : BaseViewModel() {

    // The screen's arguments: what the pin is for and the entry it moves.
    val redirectToOtherScreenKey: MutableLiveData<String?> = savedStateHandle.getLiveData("redirect_to_other_screen")
    val guestAddressKey: MutableLiveData<GuestAddress?> = savedStateHandle.getLiveData("guest_address")
    val guestRecipientKey: MutableLiveData<GuestRecipient?> = savedStateHandle.getLiveData("guest_recipient")
    val recipientKey: MutableLiveData<SendRecipient?> = savedStateHandle.getLiveData("recipient")
    /**
     * The same `LiveData` as `redirectToOtherScreenKey`, read only to choose the branch below.
     */
    private val mode: LiveData<String?> = redirectToOtherScreenKey
    private val progress = MutableLiveData<Resource<Unit>>()
    /**
     * True only while the value is the `Loading` object itself; `Complete` or any other state maps
     * to false.
     */
    val isLoading: LiveData<Boolean> = progress.map { it === Loading }
    private val errorEvent = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = errorEvent
    // The results; each one closes the screen.
    private val recipientEvent = MutableLiveData<GuestRecipient>()
    val savedGuestRecipient: LiveData<GuestRecipient> = recipientEvent
    private val sendRecipientEvent = MutableLiveData<SendRecipient>()
    val savedSendRecipient: LiveData<SendRecipient> = sendRecipientEvent
    private val addressEvent = MutableLiveData<GuestAddress>()
    val savedAddress: LiveData<GuestAddress> = addressEvent

    fun setPinLocation(lat: Double, lng: Double) {
        viewModelScope.launch {
            val latDouble = lat
            val lngDouble = lng

            // Out-of-range coordinates are rejected before any loading state is set, so
            // `isLoading` never turns on for them.
            if (!latDouble.isValidLatitude() || !lngDouble.isValidLongitude()) {
                errorEvent.value = Event("invalid_coordinates_error")
                return@launch
            }

            progress.value = Loading
            // The query is the two `Double`s joined by a comma, for example lat 14.55 and lng
            // 121.02 give "14.55,121.02".
            val address: GeoCodeAddress? = geocoder.geocodeAddress("$latDouble,$lngDouble")
            // Progress is completed before the null check, so the loading indicator clears on both
            // the failure and success paths.
            progress.value = Complete

            if (address == null) {
                errorEvent.value = Event("invalid_coordinates_error")
                return@launch
            }

            // Validate country (PH only).
            if (address.countryCode != "PH") {
                errorEvent.value = Event("country_restriction_error")
                return@launch
            }

            var guestAddress = guestAddressKey.value
            var guestRecipient = guestRecipientKey.value
            var sendRecipient = recipientKey.value

            // The address branch wins whenever the mode asks for a new location or a guest address
            // argument exists, even if recipient arguments are also present. If neither branch
            // matches, nothing is emitted.
            if (
                mode.value == "to_add_new_location"
                || guestAddress != null
            ) {
                // Update or create guest address.
                if (guestAddress != null) {
                    // When the stored coordinates equal the new ones, the address is emitted as it
                    // is and its fields are not refreshed from the geocoder.
                    val isSame = checkAmount(guestAddress.latitude, guestAddress.longitude, latDouble, lngDouble)
                    if (!isSame) {
                        LogInstrumentation.d("GoogleGeoCoder", "after: " + address.subThoroughfare)
                        // This mutates the same object that `guestAddressKey` holds, so the
                        // saved-state argument reflects the new location too. The building field
                        // is cleared rather than kept.
                        guestAddress.apply {
                            province = address.adminArea.orEmpty()
                            city = address.locality.orEmpty()
                            houseNumber = address.subThoroughfare.orEmpty()
                            street = address.thoroughfare.orEmpty()
                            brgyVillageSubd = address.subLocality.orEmpty()
                            this.latitude = latDouble.toString()
                            this.longitude = lngDouble.toString()
                            building = ""
                        }
                    }
                } else {
                    val province = address.adminArea.orEmpty()
                    val city = address.locality.orEmpty()
                    val brgy = address.subLocality.orEmpty()
                    val street = address.thoroughfare.orEmpty()
                    // This uses the argument's `createdAt` when there is one, otherwise the
                    // current time formatted with the pattern "yyyy-MM-dd'T'HH:mm:ss".
                    val createdAt = guestAddressKey.value?.createdAt
                        ?: HashUtils.format("yyyy-MM-dd'T'HH:mm:ss", java.util.Date())
                    // Unlike the new recipient below, a new address takes its house number from
                    // `subThoroughfare`; its name starts empty.
                    guestAddress = GuestAddress(
                        -1,
                        -1,
                        name = "",
                        province = province,
                        city = city,
                        street = street,
                        subdivision = null,
                        building = null,
                        houseNumber = address.subThoroughfare.orEmpty(),
                        brgyVillageSubd = brgy,
                        latitude = latDouble.toString(),
                        longitude = lngDouble.toString(),
                        landMark = null,
                        createdAt = createdAt
                    )
                }
                // This emits either the updated argument or the newly built address; observers
                // close the screen on it.
                addressEvent.value = guestAddress
            } else if (
                mode.value == "to_add_new_recipients"
                || guestRecipient != null
                || sendRecipient != null
            ) {
                // Update or create guest recipient / send recipient.
                if (sendRecipient != null) {
                    // A send recipient takes precedence over a guest recipient, and the `return`
                    // after emitting keeps the guest-recipient path from running when both are
                    // present.
                    val isSame = checkAmount(sendRecipient.latitude, sendRecipient.longitude, latDouble, lngDouble)
                    if (!isSame) {
                        sendRecipient.apply {
                            province = address.adminArea.orEmpty()
                            city = address.locality.orEmpty()
                            houseNumber = address.subThoroughfare.orEmpty()
                            street = address.thoroughfare.orEmpty()
                            brgyVillageSubd = address.subLocality.orEmpty()
                            this.latitude = latDouble.toString()
                            this.longitude = lngDouble.toString()
                            building = ""
                        }
                    }
                    sendRecipientEvent.value = sendRecipient
                    return@launch
                }

                if (guestRecipient != null) {
                    val isSame = checkAmount(guestRecipient.latitude, guestRecipient.longitude, latDouble, lngDouble)
                    if (!isSame) {
                        // Like the address case, this rewrites the argument object in place and
                        // clears its building, but only when the coordinates moved.
                        guestRecipient.apply {
                            province = address.adminArea.orEmpty()
                            city = address.locality.orEmpty()
                            houseNumber = address.subThoroughfare.orEmpty()
                            street = address.thoroughfare.orEmpty()
                            brgyVillageSubd = address.subLocality.orEmpty()
                            this.latitude = latDouble.toString()
                            this.longitude = lngDouble.toString()
                            building = ""
                        }
                    }
                } else {
                    // A new recipient gets an empty house number, and its `createdAt` comes from
                    // the guest-address argument when present, otherwise from the current time.
                    guestRecipient = GuestRecipient(
                        -1,
                        -1,
                        province = address.adminArea.orEmpty(),
                        city = address.locality.orEmpty(),
                        street = address.thoroughfare.orEmpty(),
                        subdivision = null,
                        building = null,
                        houseNumber = "",
                        brgyVillageSubd = address.subLocality.orEmpty(),
                        latitude = latDouble.toString(),
                        longitude = lngDouble.toString(),
                        landMark = null,
                        createdAt = guestAddressKey.value?.createdAt
                            ?: HashUtils.format("yyyy-MM-dd'T'HH:mm:ss", java.util.Date())
                    )
                }
                // This emits either the updated or the newly created guest recipient.
                recipientEvent.value = guestRecipient
            }
        }
    }

    /** Whether the stored coordinates already equal the new ones. */
    private fun checkAmount(lat: String?, long: String?, newLat: Double, newLong: Double): Boolean {
        // The stored strings are parsed and compared exactly with the new values: "14.50" against
        // 14.5 counts as the same, while a null or unparsable string never matches, so the entry
        // is rewritten.
        return lat?.toDoubleOrNull() == newLat && long?.toDoubleOrNull() == newLong
    }
}
