/*
 * Request data for a cart's order mode, pickup type, store and address, with optional pickup info
 * and delivery timing.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

import ph.ixrabex.shakeysapp.domain.model.cart.PickupDeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo

/**
 * deliveryNow and deliveryDate stay null unless given, and can be changed after construction.
 */
data class UpdateCartPickUpAddress(
    val orderMode: String,
    val pickUpType: String,
    val pickUpStore: String,
    val pickupDeliveryAddress: PickupDeliveryAddress,
    val pickUpInfo: PickupInfo? = null,
    var deliveryNow: Boolean? = null,
    var deliveryDate: String? = null,
)
