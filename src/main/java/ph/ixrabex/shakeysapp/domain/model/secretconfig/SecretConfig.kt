/*
 * Holds client credentials and keys read from JSON by Gson, where each SerializedName binds a
 * snake_case JSON key to its camelCase property. Only version is a var, so it can be reassigned
 * after parsing; the last three keys are nullable and default to null.
 */
package ph.ixrabex.shakeysapp.domain.model.secretconfig

import com.google.gson.annotations.SerializedName

/**
 * Version has no SerializedName, so its JSON key follows Gson's field naming.
 */
data class SecretConfig(
    var version: String? = null,
    @SerializedName("client_auth_id")
    val clientAuthId: String,
    @SerializedName("client_auth_secret")
    val clientAuthSecret: String,
    @SerializedName("client_auth_grant")
    val clientAuthGrant: String,
    @SerializedName("client_auth_refresh_grant")
    val clientAuthRefreshGrant: String,
    @SerializedName("paymaya_key")
    val payMayaKey: String,
    @SerializedName("client_auth_social_grant")
    val clientAuthSocialGrant: String,
    @SerializedName("bonanza_key")
    val bonanzaKey: String? = null,
    @SerializedName("cerebro_client_id")
    val cerebroClientId: String? = null,
    @SerializedName("cerebro_client_secret")
    val cerebroClientSecret: String? = null
)
