/*
 * One availability flag per weekday, declared out of calendar order, so pass arguments by name.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class DaysAvailabilityCacheEntity(
    val sunday: Boolean,

    val saturday: Boolean,

    val tuesday: Boolean,

    val friday: Boolean,

    val thursday: Boolean,

    val wednesday: Boolean,

    val monday: Boolean
)
