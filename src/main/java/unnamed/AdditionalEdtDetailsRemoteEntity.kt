package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Holds the Gson-mapped JSON fields reason, start_datetime, end_datetime, remark, id and
 * additional_time, with date-times kept as raw strings; every field is nullable and defaults to
 * null.
 */
data class AdditionalEdtDetailsRemoteEntity(
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("start_datetime")
    val startDatetime: String? = null,
    @SerializedName("end_datetime")
    val endDatetime: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("additional_time")
    val additionalTime: Int? = null
)
