/*
 * Pairs a product and a list of option value ids with a price and quantity.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class OptionValuePricingCacheEntity(
        val id: Int,
        val product: Int,
        val price: Double,
        val quantity: Int,
        val productOptionValues: List<Int>
)
