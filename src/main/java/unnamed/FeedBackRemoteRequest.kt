/*
 * Gson body with a feedback text and rating; only hashCode and toString are overridden.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FeedBackRemoteRequest(
    @SerializedName("feedback") private val feedback: String? = null,
    @SerializedName("rating") private val rating: Float? = null
) {

    /**
     * Rating goes first: rating 4f with no feedback gives 4f.hashCode() * 31 + 0.
     */
    override fun hashCode(): Int = (rating?.hashCode() ?: 0) * 31 + (feedback?.hashCode() ?: 0)

    override fun toString(): String = "FeedBackRemoteRequest(rating=$rating, feedback=$feedback)"
}
