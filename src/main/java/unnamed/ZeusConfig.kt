package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The configuration service's answer: the secret config sealed with AES-GCM (data, iv and tag,
 * Base64) and the version it carries.
 */
data class ZeusConfig(
    @SerializedName("config") private val config: Config
) {
    fun config(): Config = config

    data class Config(
        @SerializedName("data") private val data: String,
        @SerializedName("iv") private val iv: String,
        @SerializedName("tag") private val tag: String,
        @SerializedName("version") private val version: String? = null
    ) {
        fun data(): String = data

        fun iv(): String = iv

        fun tag(): String = tag

        fun version(): String? = version
    }
}
