/*
 * Request that changes only a cart's order mode.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

data class UpdateCartOrderModeRequest(
    val orderMode: String
)
