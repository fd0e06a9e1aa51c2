package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A reward as the rewards service sends it (AppSupport.parseReward maps it to the domain Reward);
 * keys in the same camelCase as its RewardDetailRemoteEntity details.
 */
data class RewardDto(
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean? = null,
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("details")
    val details: List<RewardDetailRemoteEntity>? = null
)
