/*
 * Request that sets a cart's order mode, delivery address and contact info, with optional, mutable
 * store code and processing time.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress

data class UpdateCartDeliveryAddressRequest(
    val orderMode: String,
    val deliveryAddress: DeliveryAddress,
    val contactInfo: ContactInfo,
    var storeCode: String? = null,
    var processingTime: Int? = null
)
