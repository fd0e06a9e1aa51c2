package ph.ixrabex.shakeysapp

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/**
 * The graph-level directions that Safe Args generates from nav_graph.xml (not run in this build):
 * openOtpFragment opens the OTP dialog through the graph's action, with the OTP purpose and the email (and mobile) it is for.
 */
object NavGraphDirections {
    @JvmStatic
    fun openOtpFragment(otpPurpose: String, email: String? = null, mobileNumber: String? = null): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_forgotPasswordFragment_to_accountVerificationDialogFragment
        override val arguments = bundleOf("otp_purpose" to otpPurpose, "email" to email, "mobile_number" to mobileNumber)
    }
}
