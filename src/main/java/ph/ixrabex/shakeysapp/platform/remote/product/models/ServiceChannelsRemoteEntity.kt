/*
 * Carries one service channel name, which Gson reads from the JSON key service_channel.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

data class ServiceChannelsRemoteEntity(
    @SerializedName("service_channel")
    val serviceChannel: String? = null
)
