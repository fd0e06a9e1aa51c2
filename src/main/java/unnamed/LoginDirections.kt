package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R

// The login screen's navigation (named in LoginResultHandler, LoginResultTask and
// LoginFragmentClickListener; the graph has no actions of its own for them, so each goes to the
// destination id with the arguments its screen reads).

/** To forgot password; [fromLogin] true when the login flow sends the user there. */
class ResetDirections(val fromLogin: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.forgotPasswordFragment
    override val arguments: Bundle get() = bundleOf("is_from_login" to fromLogin)
}

/** To create account, carrying the email typed so far. */
class InputDirections(val email: String?) : NavDirections {
    override val actionId: Int get() = R.id.createAccountFragment
    override val arguments: Bundle get() = bundleOf("email" to email)
}

/** ACCOUNT_PERMISSION_REQUIRED: the account-merge prompt (its answers come back as accept/decline_account_merge_result). */
class PermissionRequiredDirections : NavDirections {
    override val actionId: Int get() = R.id.accountMergerDialogFragment
    override val arguments: Bundle get() = Bundle()
}

/** Inactive/outdated account: the error dialog (its button comes back as error_primary_action). */
class OutdatedDirections(val title: String?, val description: String?, val primaryActionTitle: String?) : NavDirections {
    override val actionId: Int get() = R.id.errorDialogFragment
    override val arguments: Bundle get() = bundleOf("error_title" to title, "error_description" to description, "error_primary_action_title" to primaryActionTitle)
}

/** To reset password with the confirmed OTP and email. */
class ResetPasswordDirections(val otpConfirm: String?, val email: String?) : NavDirections {
    override val actionId: Int get() = R.id.resetPasswordFragment
    override val arguments: Bundle get() = bundleOf("otp_confirm" to otpConfirm, "email" to email)
}

/** To the email verification step for the selected account email. */
class SelectedEmailDirections(val email: String?) : NavDirections {
    override val actionId: Int get() = R.id.otpEmailVerificationFragment
    override val arguments: Bundle get() = bundleOf("email" to email)
}

/** Back to a fresh login screen. */
class LoginDestination(val fromLogin: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.loginFragment
    override val arguments: Bundle get() = bundleOf("is_from_login" to fromLogin)
}
