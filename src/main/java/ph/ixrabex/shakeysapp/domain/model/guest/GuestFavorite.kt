/*
 * Immutable record of a guest's favorite item, identified by brand and item code.
 */
package ph.ixrabex.shakeysapp.domain.model.guest

data class GuestFavorite(
    val id: Int,
    val guest: Int,
    val brand: String,
    val itemCode: String,
    val createdAt: String
)
