package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An order type (delivery, pick-up, ...) as the parameter service lists it.
 */
class OrderTypeDto @JvmOverloads constructor(
    @JvmField @SerializedName("id") val id: Int,
    @JvmField @SerializedName("short_name") val shortName: String?,
    @JvmField @SerializedName("code") val code: String?,
    @JvmField @SerializedName("type") val type: String? = null
)
