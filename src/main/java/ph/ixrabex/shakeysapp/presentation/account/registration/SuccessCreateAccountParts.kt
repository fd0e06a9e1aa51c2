package ph.ixrabex.shakeysapp.presentation.account.registration

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.User

/** The sign-up success screen's directions that Safe Args generates (not run in this build). */
object SuccessCreateAccountFragmentDirections {
    /** Opens the email code screen for [email]. */
    fun actionSuccessCreateAccountFragmentToOtpFragment(email: String?): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.otpEmailVerificationFragment
        override val arguments = bundleOf("email" to email)
    }
}

/** Navigates only when the graph knows the target, so a double tap or a stale screen does nothing. */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null || graph.findNode(directions.actionId) != null) {
        navigate(directions)
    }
}

/** Hides the view (GONE) when [hide] is true, else shows it. */
fun View.gone(hide: Boolean) {
    visibility = if (hide) View.GONE else View.VISIBLE
}

/** The account's mobile number, empty when it has none. */
val User.mobileNumber: String get() = mobile.orEmpty()

/** Whether the account's mobile number is verified (the v2 flag the backend keeps). */
val User.isVerifiedMobile: Boolean get() = isVerifiedMobileV2 == true
