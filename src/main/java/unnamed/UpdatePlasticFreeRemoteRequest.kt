package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Turns plastic-free packing of a cart on or off.
 */
data class UpdatePlasticFreeRemoteRequest(
    @SerializedName("plastic_free")
    val isOn: Boolean
)
