/*
 * Data class wrapping one optional service channel string, which is null when not given.
 */
package ph.ixrabex.shakeysapp.domain.model.product

data class ServiceChannels(
    val serviceChannel : String?  = null,
)
