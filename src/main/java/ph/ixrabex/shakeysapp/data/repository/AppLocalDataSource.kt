/*
 * Suspending local flags for the app. Most come as an is… read paired with a no-argument set…
 * call, so through this interface such a flag can be raised but never cleared; only showRatings
 * and setHasTempAccessToSupercard take a value.
 */
package ph.ixrabex.shakeysapp.data.repository

/**
 * The app's local flags: first launch, sign-in, prompts shown, tutorial, maintenance, ratings.
 * Implemented by AppRepositoryImpl.
 */
interface AppLocalDataSource {
    suspend fun isFirstLaunch(): Boolean
    suspend fun setFirstLaunched()
    suspend fun isCleverTapFirstLaunch(): Boolean
    suspend fun setCleverTapFirstLaunch()
    suspend fun isAuthenticated(): Boolean
    suspend fun setAuthentication()
    suspend fun isHideBuySuperCardPrompt(): Boolean
    suspend fun setHideBuySuperCardPrompt()
    suspend fun isHideSuperCardHandlingAlaCartePrompt(): Boolean
    suspend fun isTutorialFinished(): Boolean
    suspend fun setTutorialFinished()
    suspend fun setHideSuperCardHandlingAlaCartePrompt()
    suspend fun isFirstForcedAutoLogout(): Boolean
    suspend fun setFirstForcedAutoLogout()
    /**
     * Returns a nullable String rather than a Boolean, unlike the other checks here.
     */
    suspend fun isMaintenance(): String?
    suspend fun showRatings(): Boolean
    /**
     * Overload of the read above: passing a value writes the flag, and calling it with no argument
     * reads it.
     */
    suspend fun showRatings(value: Boolean)
    suspend fun setHasTempAccessToSupercard(value: Boolean)
}
