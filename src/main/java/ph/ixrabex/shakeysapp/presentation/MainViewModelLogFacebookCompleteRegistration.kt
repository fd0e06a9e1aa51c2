/*
 * Sends a Facebook complete-registration event, built as a bundle of registration method and auth
 * type, through the Firebase event logger.
 */
package ph.ixrabex.shakeysapp.presentation

import androidx.core.os.bundleOf

suspend fun MainViewModel.logFacebookCompleteRegistration(registrationMethod: String, authType: String) {
    val params = bundleOf(
        "fb_registration_method" to registrationMethod,
        "auth_type" to authType,
    )

    firebaseEventLogger.logEvent(params)
}
