/*
 * Gson model that maps short JSON keys t, data and n onto named fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EncryptedPayMayaLinkCardRemoteEntity(

    @SerializedName("t")
    val tag: String? = null,

    @SerializedName("data")
    val encryptedText: String? = null,

    @SerializedName("n")
    val nonce: String? = null
)
