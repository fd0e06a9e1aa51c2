/*
 * Gson-mapped remote record with reason, active flag and remark; each absent key stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OnUsDetailsRemoteEntity(
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("remark")
    val remark: String? = null
)
