/*
 * Pairs a discount exclusion name with its code; both are required.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class DiscountExclusionCacheEntity(
    val discountExclusion: String,

    val discountExclusionCode: String
)
