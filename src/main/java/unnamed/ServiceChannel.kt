package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A channel (for example "Mobile" or "Android app") that a category is offered on.
 */
data class ServiceChannel(
    @SerializedName("name")
    val name: String? = null
)
