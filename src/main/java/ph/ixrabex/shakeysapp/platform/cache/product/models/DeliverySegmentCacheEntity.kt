/*
 * Pairs a delivery segment label with its price, held as a Double.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class DeliverySegmentCacheEntity(
    val deliverySegment: String,

    val deliverySegmentPrice: Double
)
