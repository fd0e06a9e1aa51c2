/*
 * Fetches the remote configuration, decrypts its Base64 payload with a derived key, parses it into
 * a SecretConfig, stamps a version and saves it as JSON in encrypted preferences.
 */
package ph.ixrabex.shakeysapp.data.repository

import android.util.Base64
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import ph.ixrabex.shakeysapp.domain.model.secretconfig.SecretConfig
import unnamed.AppUtils
import unnamed.Crypto
import unnamed.KeyFactory

suspend fun getLatestSecretConfig(repository: SecretConfigRepository, version: String?): SecretConfig? {
    val response = repository.secretConfigService.api.getConfiguration()
    val secretConfig = response.config()
    val secretKeySpec = KeyFactory.toSecretKey(Crypto.deriveKey(""))
    val data = Base64.decode(secretConfig.data(), 0)
    val iv = Base64.decode(secretConfig.iv(), 0)
    val tag = Base64.decode(secretConfig.tag(), 0)
    val decrypted = KeyFactory.decrypt(secretKeySpec, iv, tag, data)
    // The !! throws when parsing yields null, so a bad payload fails before anything is saved.
    val config = AppUtils.parseJson(SecretConfig::class.java, decrypted)!!
    // A caller-supplied version wins; null falls back to the server's version.
    config.version = version ?: response.config().version()
    // Persist the decrypted config as JSON so it can be read back as the current one
    val json = GsonInstrumentation.toJson(Gson(), config)
    val editor = repository.cache.session.encryptedPrefs.edit()
    editor.putString("secret_config_key", json)
    // apply writes asynchronously, so returning does not wait for disk.
    editor.apply()
    return config
}
