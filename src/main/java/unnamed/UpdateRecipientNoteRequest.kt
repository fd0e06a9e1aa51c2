/*
 * Gson request body carrying a recipient id and a note, both optional.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateRecipientNoteRequest(
    @SerializedName("recipient_id")
    val recipientId: Int? = null,
    @SerializedName("note")
    val note: String? = null
)
