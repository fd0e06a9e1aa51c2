package unnamed

import ph.ixrabex.shakeysapp.domain.model.secretconfig.SecretConfig

/**
 * The stored secret config (the JSON under "secret_config_key" that OAuthRepository also reads);
 * null until one has been stored.
 */
class SecretConfigCache(val session: SecurePreferencesManager) {
    fun getSecretConfig(): SecretConfig? =
        session.encryptedPrefs.getString("secret_config_key", null)?.let { AppUtils.parseJson(SecretConfig::class.java, it) }

    suspend fun get(): SecretConfig? = getSecretConfig()
}
