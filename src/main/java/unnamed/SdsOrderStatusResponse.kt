/*
 * Gson response body whose "results" list holds status entities; null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SdsOrderStatusResponse(
    @SerializedName("results")
    val results: List<SdsOrderStatusRemoteEntity>?
)
