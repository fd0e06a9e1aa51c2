/*
 * Pickup or delivery location with a name, a text address and optional coordinates; @Parcelize
 * generates its Parcelable code.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupDeliveryAddress(
    val name: String,
    val address: String,
    val province: String,
    val city: String,
    var latitude: String?,
    var longitude: String?
) : Parcelable
