package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Renames one linked card.
 */
data class UpdateCardAliasRequest(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("alias")
    val alias: String
)
