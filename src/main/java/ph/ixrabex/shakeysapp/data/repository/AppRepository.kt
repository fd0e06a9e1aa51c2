/*
 * Routes every call through one untyped delegate, switching to Dispatchers.IO first so the read,
 * write or SDK push runs off the caller's thread. Flag reads and writes cast the delegate to
 * AppLocalDataSource, while the four log methods cast it to CleverTapAPI. A method whose cast does
 * not match the delegate's runtime type throws ClassCastException out of withContext, and a null
 * delegate fails the same way with NullPointerException.
 */
package ph.ixrabex.shakeysapp.data.repository

import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The delegate is either the app's local data source or the CleverTap instance, depending on the call.
class AppRepository(
    val delegate: (Any?)
) {
    /**
     * Flag reads return the Boolean straight from the local source, so a caller on the main thread
     * suspends instead of blocking while the value is read.
     */
    suspend fun isAuthenticated(): Boolean = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).isAuthenticated() }
    suspend fun isCleverTapFirstLaunch(): Boolean = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).isCleverTapFirstLaunch() }
    suspend fun isFirstForcedAutoLogout(): Boolean = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).isFirstForcedAutoLogout() }
    suspend fun isFirstLaunch(): Boolean = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).isFirstLaunch() }
    suspend fun isHideBuySuperCardPrompt(): Boolean = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).isHideBuySuperCardPrompt() }
    suspend fun isHideSuperCardHandlingAlaCartePrompt(): Boolean = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).isHideSuperCardHandlingAlaCartePrompt() }
    /**
     * Unlike the other is* reads, this yields a nullable String rather than a Boolean and passes
     * it through unchanged.
     */
    suspend fun isMaintenance(): String? = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).isMaintenance() }
    suspend fun isTutorialFinished(): Boolean = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).isTutorialFinished() }
    /**
     * A charged event takes the order-level details map plus one map per purchased item, and both
     * are pushed to CleverTap in one call.
     */
    suspend fun logChargedEvent(chargeDetails: HashMap<String, Any>, items: ArrayList<HashMap<String, Any>>) { withContext(Dispatchers.IO) { (delegate as CleverTapAPI).pushChargedEvent(chargeDetails, items) } }
    suspend fun logEvent(eventName: String, properties: HashMap<String, Any>) { withContext(Dispatchers.IO) { (delegate as CleverTapAPI).pushEvent(eventName, properties) } }
    /**
     * logUser goes through onUserLogin, which CleverTap uses to identify the user, whereas
     * logUserProfileUpdate uses pushProfile to change attributes of the current profile.
     */
    suspend fun logUser(profile: HashMap<String, Any>) { withContext(Dispatchers.IO) { (delegate as CleverTapAPI).onUserLogin(profile) } }
    suspend fun logUserProfileUpdate(profile: HashMap<String, Any>) { withContext(Dispatchers.IO) { (delegate as CleverTapAPI).pushProfile(profile) } }
    suspend fun setAuthentication() { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).setAuthentication() } }
    suspend fun setCleverTapFirstLaunch() { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).setCleverTapFirstLaunch() } }
    suspend fun setFirstForcedAutoLogout() { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).setFirstForcedAutoLogout() } }
    suspend fun setFirstLaunched() { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).setFirstLaunched() } }
    /**
     * This is the only setter here that takes a value; the other set* calls take no argument.
     */
    suspend fun setHasTempAccessToSupercard(hasAccess: Boolean) { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).setHasTempAccessToSupercard(hasAccess) } }
    suspend fun setHideBuySuperCardPrompt() { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).setHideBuySuperCardPrompt() } }
    suspend fun setHideSuperCardHandlingAlaCartePrompt() { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).setHideSuperCardHandlingAlaCartePrompt() } }
    suspend fun setTutorialFinished() { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).setTutorialFinished() } }
    /**
     * The two showRatings overloads read the stored value as an untyped result and write it from a
     * Boolean.
     */
    suspend fun showRatings(): Any? = withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).showRatings() }
    suspend fun showRatings(show: Boolean) { withContext(Dispatchers.IO) { (delegate as AppLocalDataSource).showRatings(show) } }
}
