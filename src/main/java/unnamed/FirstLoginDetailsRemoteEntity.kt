package unnamed

import com.google.gson.annotations.SerializedName

/**
 * When the account first signed in to the app, as the account service returns it.
 */
data class FirstLoginDetailsRemoteEntity(
    @SerializedName("app")
    val firstLoginShakeysApp: FirstLoginShakeysAppRemoteEntity? = null
)
