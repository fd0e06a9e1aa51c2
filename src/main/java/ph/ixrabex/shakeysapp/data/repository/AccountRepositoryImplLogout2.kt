/*
 * Logs the user out as a flow that does nothing until it is collected. It clears session and
 * cached sync keys from encrypted preferences, emits once, then tries to revoke the old token on
 * the server. The clearAndEdit helper commits each removal at once and returns a fresh editor for
 * the next key.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.flow
import unnamed.RevokeTokenRequest
import android.content.SharedPreferences

class AccountRepositoryImplLogout2(
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() = flow<Unit> {
            val store = repository.store
            // Read before the keys are cleared, because the revoke request still needs the token
            // after the stored copy is gone.
            val currentToken = store.securePrefs.getAccessToken()

            val prefs = store.securePrefs.encryptedPrefs
            // Each clearAndEdit applies its own removal. Only the last key uses plain remove,
            // which the final apply commits.
            prefs.edit()
                .clearAndEdit("access_token_key", prefs)
                .clearAndEdit("token_type_key", prefs)
                .clearAndEdit("token_expiry_key", prefs)
                .clearAndEdit("refresh_token_key", prefs)
                .clearAndEdit("has_login_key", prefs)
                .clearAndEdit("user_id_key", prefs)
                .clearAndEdit("show_ratings", prefs)
                .clearAndEdit("hide_buy_supercard_prompt", prefs)
                .clearAndEdit("sync_category_key", prefs)
                .clearAndEdit("sync_featured_products_key", prefs)
                .clearAndEdit("sync_recommended_products_key", prefs)
                .clearAndEdit("sync_products__by_category_", prefs)
                .clearAndEdit("sync_product_detail_key", prefs)
                .clearAndEdit("sync_user_key", prefs)
                .clearAndEdit("order_mode_key", prefs)
                .clearAndEdit("sync_guest_address_key", prefs)
                .clearAndEdit("sync_guest_recipient_key", prefs)
                .clearAndEdit("sync_supercard_exclusive_products_key", prefs)
                .clearAndEdit("sync_product_validity_key", prefs)
                .clearAndEdit("sync_product_favorites_key", prefs)
                .remove("sync_guest_favorites_key")
                .apply()
            store.securePrefs.clearVouchersSync()

            prefs.edit().remove("current_coordinates_key").apply()

            // Emitted before revocation, so collectors see the logout as finished even when the
            // network call is slow or fails.
            emit(Unit)
            try {
                val config = repository.prefs.getSecretConfig()
                repository.remote.api.revokeToken(
                    RevokeTokenRequest(
                        token = currentToken,
                        clientId = config?.clientAuthId,
                        clientSecret = config?.clientAuthSecret
                    )
                )
            } catch (e: Throwable) {
                // Non-fatal: local session already cleared
            }
        }

}

/**
 * Applies the removal of key on this editor and returns a new editor from prefs, so the chain
 * never batches several keys into one commit.
 */
private fun SharedPreferences.Editor.clearAndEdit(key: String, prefs: SharedPreferences): SharedPreferences.Editor {
    remove(key).apply()
    return prefs.edit()
}
