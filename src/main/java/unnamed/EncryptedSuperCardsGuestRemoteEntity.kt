/*
 * Holds an encrypted payload as Gson reads it. Data maps to data, T maps to tag and N maps to
 * nonce, and all three are nullable. equals and hashCode cover all three fields, so two instances
 * are equal only when payload, tag and nonce all match. toString prints all three values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EncryptedSuperCardsGuestRemoteEntity {

    @SerializedName("Data")
    val data: String? = null

    @SerializedName("T")
    val tag: String? = null

    @SerializedName("N")
    val nonce: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedSuperCardsGuestRemoteEntity) return false

        if (data != other.data) return false
        if (tag != other.tag) return false
        if (nonce != other.nonce) return false

        return true
    }

    /**
     * With all three fields null the hash is 0; a null field adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (nonce?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EncryptedSuperCardsGuestRemoteEntity(data=$data, tag=$tag, nonce=$nonce)"
    }
}
