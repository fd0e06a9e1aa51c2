/*
 * Request choosing immediate delivery or a given delivery date, plus optional store details.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

data class UpdateCartDeliveryDate(
    val deliveryNow: Boolean,
    val deliveryDate: String? = null,
    var storeCode: String? = null,
    var processingTime: Int? = null,
    var storeName: String? = null
)
