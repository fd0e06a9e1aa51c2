/*
 * Holds one page of results that Gson reads from the annotated keys; any absent key leaves its
 * field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PaginatedResults<T>(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("results")
    var results: List<T>? = null
)
