/*
 * Keeps per-install app flags, mostly booleans in the encrypted SharedPreferences owned by
 * SecurePreferencesManager, plus one nullable string and one flag forwarded to AppCacheDataStore.
 * Every read and write runs inside withContext(Dispatchers.IO), so callers can use them from the
 * main thread. Most setters take no argument and only write the value that moves a flag off its
 * default, so those flags are one-way here. Writes use the core-ktx edit helper, which by default
 * calls apply and persists asynchronously.
 */
package ph.ixrabex.shakeysapp.data.repository

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore
import unnamed.SecurePreferencesManager

class AppRepositoryImpl(
    val securePrefs: SecurePreferencesManager,
    val cacheStore: AppCacheDataStore
) : AppLocalDataSource {
    /**
     * An absent key reads as true, so a fresh install counts as a first launch until
     * setFirstLaunched stores false.
     */
    override suspend fun isFirstLaunch(): Boolean = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.getBoolean(KEY_FIRST_LAUNCH, true)
    }

    override suspend fun setFirstLaunched(): Unit = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.edit { putBoolean(KEY_FIRST_LAUNCH, false) }
    }

    /**
     * Follows the same default-true, set-to-false pattern as isFirstLaunch but under its own key,
     * so the two flags change independently.
     */
    override suspend fun isCleverTapFirstLaunch(): Boolean = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.getBoolean(KEY_CLEVERTAP_FIRST_LAUNCH, true)
    }

    override suspend fun setCleverTapFirstLaunch(): Unit = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.edit { putBoolean(KEY_CLEVERTAP_FIRST_LAUNCH, false) }
    }

    /**
     * An absent key reads as false, and setAuthentication only ever writes true; nothing in this
     * class writes false back.
     */
    override suspend fun isAuthenticated(): Boolean = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.getBoolean(KEY_LOGIN, false)
    }

    override suspend fun setAuthentication(): Unit = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.edit { putBoolean(KEY_LOGIN, true) }
    }
    /**
     * Defaults to false, so the prompt shows until setHideBuySuperCardPrompt stores true.
     */
    override suspend fun isHideBuySuperCardPrompt(): Boolean = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.getBoolean(KEY_HIDE_BUY_SUPERCARD_PROMPT, false)
    }
    override suspend fun setHideBuySuperCardPrompt(): Unit = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.edit { putBoolean(KEY_HIDE_BUY_SUPERCARD_PROMPT, true) }
    }
    override suspend fun isHideSuperCardHandlingAlaCartePrompt(): Boolean = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.getBoolean(KEY_HIDE_SUPERCARD_HANDLING_ALA_CARTE_PROMPT, false)
    }
    // Falls back to "not finished" if the preference cannot be read.
    override suspend fun isTutorialFinished(): Boolean = withContext(Dispatchers.IO) {
        try {
            securePrefs.encryptedPrefs.getBoolean(KEY_TUTORIAL_FINISHED, false)
        } catch (e: Throwable) {
            false
        }
    }
    override suspend fun setTutorialFinished(): Unit = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.edit { putBoolean(KEY_TUTORIAL_FINISHED, true) }
    }

    override suspend fun setHideSuperCardHandlingAlaCartePrompt(): Unit = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.edit { putBoolean(KEY_HIDE_SUPERCARD_HANDLING_ALA_CARTE_PROMPT, true) }
    }
    /**
     * Defaults to true, and setFirstForcedAutoLogout stores false after the first occurrence.
     */
    override suspend fun isFirstForcedAutoLogout(): Boolean = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.getBoolean(KEY_FIRST_FORCED_AUTO_LOGOUT_LAUNCH, true)
    }
    override suspend fun setFirstForcedAutoLogout(): Unit = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.edit { putBoolean(KEY_FIRST_FORCED_AUTO_LOGOUT_LAUNCH, false) }
    }
    /**
     * Returns the stored string unchanged, or null when the key was never written; this class has
     * no writer for this key.
     */
    override suspend fun isMaintenance(): String? = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.getString(KEY_MAINTENANCE_REFER_TYPE, null)
    }

    override suspend fun showRatings(): Boolean = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.getBoolean(KEY_SHOW_RATINGS, false)
    }

    /**
     * This is the only setter here that takes its value, so the ratings flag can be switched back
     * to false.
     */
    override suspend fun showRatings(value: Boolean): Unit = withContext(Dispatchers.IO) {
        securePrefs.encryptedPrefs.edit { putBoolean(KEY_SHOW_RATINGS, value) }
    }

    /**
     * Writes to the cache store instead of the encrypted preferences, and this class has no
     * matching reader.
     */
    override suspend fun setHasTempAccessToSupercard(value: Boolean): Unit = withContext(Dispatchers.IO) {
        cacheStore.setHasTempAccessToSupercard(value)
    }

    /**
     * These strings are the persisted storage keys, so renaming one makes existing installs read
     * that key's default again.
     */
    private companion object {
        const val KEY_FIRST_LAUNCH = "has_first_launch"
        const val KEY_LOGIN = "has_login_key"
        const val KEY_CLEVERTAP_FIRST_LAUNCH = "is_clevertap_first_launch_v3"
        const val KEY_HIDE_BUY_SUPERCARD_PROMPT = "hide_buy_supercard_prompt"
        const val KEY_HIDE_SUPERCARD_HANDLING_ALA_CARTE_PROMPT = "hide_supercard_handling_ala_carte"
        const val KEY_TUTORIAL_FINISHED = "has_tutorial_finished"
        const val KEY_MAINTENANCE_REFER_TYPE = "maintenance_refer_type_key"
        const val KEY_FIRST_FORCED_AUTO_LOGOUT_LAUNCH = "is_first_forced_auto_logout"
        const val KEY_SHOW_RATINGS = "show_ratings"
    }
}
