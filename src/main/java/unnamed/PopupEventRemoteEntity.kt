/*
 * Describes a popup event by id, code, name, client and brand, with its start and end times as
 * read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings and any field may be null.
 */
data class PopupEventRemoteEntity(
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("client")
    val client: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("brand")
    val brand: String? = null,
)
