/*
 * Holds one nullable service channel string, null when not supplied.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class ServiceChannelsCacheEntity(
    val serviceChannel: String? = null
)
