/*
 * Switches the tracked profile in three steps: it disables push, SMS and email messaging, then
 * logs the user, then blanks every SuperCard field.
 */
package ph.ixrabex.shakeysapp.presentation

internal suspend fun MainViewModel.logUserAndOffPrevNotifications() {
    val cleverTapEventUseCase = cleverTapCampaignTrigger
    // Turn off all message channels of the previous profile
    with(cleverTapEventUseCase) {
        val profileMap = hashMapOf<String, Any>()
        profileMap["MSG-push"] = false
        profileMap["MSG-sms"] = false
        profileMap["MSG-email"] = false
        repository.logUserProfileUpdate(profileMap)
    }

    // The opt-out update is sent before logUser and the SuperCard reset after it, so each goes to
    // whichever profile is current at that moment.
    val logUserUseCase = cleverTapLoginUseCase
    logUserUseCase.logUser()

    // Clear the SuperCard fields of the profile
    with(cleverTapEventUseCase) {
        val profileMap = hashMapOf<String, Any>()
        profileMap["supercard_number"] = ""
        profileMap["supercard_activation_date"] = ""
        profileMap["supercard_expiration_date"] = ""

        profileMap["supercard_status"] = ""
        profileMap["supercard_format"] = ""
        profileMap["purchase_type"] = ""
        repository.logUserProfileUpdate(profileMap)
    }


}
