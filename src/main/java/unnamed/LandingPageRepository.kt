package unnamed

/**
 * The landing page that replaces the app while it is set. Nothing in the tree stores one, so
 * the launcher always goes on with the version check.
 */
class LandingPageRepository(private val preferences: SecurePreferencesManager) {

    fun getLandingPageUrl(): String? = preferences.encryptedPrefs.getString("landing_page_url", null)
}
