package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import io.getstream.avatarview.AvatarView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.profile.EditProfileFragment

// Helpers the profile screen calls.

/** The profile screen's window: light status bar, as the account screens set it. */
object ActivityWindow {
    fun configure(activity: FragmentActivity) = AppUtils.setLightStatusBar(activity)
}

/** When the photo can't be loaded, the avatar shows the user's initials. */
class AvatarFallback(private val kind: Int, private val avatar: AvatarView, private val name: String?) : (ImageRequest, ErrorResult) -> Unit {
    override fun invoke(request: ImageRequest, result: ErrorResult) {
        avatar.avatarInitials = name.orEmpty().split(' ').filter { it.isNotEmpty() }.take(kind).joinToString("") { it.take(1).uppercase() }
    }
}

/** The photo's address as the image loader takes it. */
object ImageSources {
    fun fromUrl(url: String): Any = url
}

object ImageViewExtensions {
    fun setIcon(view: ImageView, context: Context, resId: Int) = view.setImageDrawable(context.getDrawable(resId))
}

object StringFormatting {
    fun toStyledText(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Insets and visibility of the profile's views. */
object ViewExtensions {
    fun applyTopInset(appBar: AppBarLayout) = appBar.setAppBarElevation(0)
    fun applyBottomInset(view: View, padding: Int) = view.applyBottomInsetPadding(padding)
    fun showIf(view: View, show: Boolean) { view.isVisible = show }
}

/** The results other screens leave for this one. */
object NavigationResults {
    fun liveData(fragment: androidx.fragment.app.Fragment, key: String): MutableLiveData<Any?>? = FragmentNavUtils.getNavigationResult(fragment, key)
}

/** The snackbar the profile shows after an update, above the anchor view. */
object UiHelpers {
    @JvmStatic fun showSnackbarWithAction(context: Context, root: View, message: String, action: String, anchor: View, flags: Int) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).setAnchorView(anchor).setAction(action) {}.show()
    }
}

/** The edit-profile screen's directions. */
class EditPersonalInfoAction(val email: String, val firstName: String, val lastName: String) : NavDirections {
    override val actionId: Int get() = R.id.updateFullNameFragment
    override val arguments: Bundle get() = bundleOf("user_id" to email, "first_name" to firstName, "last_name" to lastName)
}

/** The account's contact details go with the deletion warning. */
class ChangeContactInfoAction(val mobileNumber: String, val email: String) : NavDirections {
    override val actionId: Int get() = R.id.action_editProfileFragment_to_deleteAccountWarningDialogFragment
    override val arguments: Bundle get() = bundleOf("mobile_number" to mobileNumber, "email" to email)
}

class RouteAction(val route: String) : NavDirections {
    override val actionId: Int get() = if (route == "to_add_new_location") R.id.action_editProfileFragment_to_savedLocationDeliveryFragment else R.id.savedRecipientsDeliveryFragment
    override val arguments: Bundle get() = bundleOf("route" to route)
}

class NavigationAction : NavDirections {
    override val actionId: Int get() = R.id.legalTermsFragment
    override val arguments: Bundle get() = Bundle()
}

class ActionEditProfileToUpdateMobile(val confirmCode: String) : NavDirections {
    override val actionId: Int get() = R.id.updateMobileNumberFragment
    override val arguments: Bundle get() = bundleOf("otp_confirm" to confirmCode)
}

/** A message in the error dialog with one action. */
class MessageDialogDirections(val title: String, val message: String, val action: String) : NavDirections {
    override val actionId: Int get() = R.id.action_editProfileFragment_to_errorIncompleteGuestInfoDialogFragment
    override val arguments: Bundle get() = bundleOf("error_title" to title, "error_description" to message, "error_primary_action_title" to action)
}

/** The code dialog for the profile's request (purpose), sent to the email shown. */
class EditProfileNavDirection(val otpPurpose: String, val email: String) : NavDirections {
    override val actionId: Int get() = R.id.action_editProfileFragment_to_accountVerificationDialogFragment
    override val arguments: Bundle get() = bundleOf("otp_purpose" to otpPurpose, "email" to email)
}

/** The deletion warning's buttons: 0 close, 1 cancel; both leave the dialog. */
class WarningClickListener(private val fragment: ph.ixrabex.shakeysapp.presentation.profile.DeleteAccountWarningDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismiss()
}

/** 0: the code confirmed the deletion: the session ends and the warning closes; 1: the deletion was requested: the emailed code is asked for. */
class WarningObserverAction(private val fragment: ph.ixrabex.shakeysapp.presentation.profile.DeleteAccountWarningDialogFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            if (value == true) {
                LogoutHelper.logout(fragment.requireActivity() as ph.ixrabex.shakeysapp.presentation.MainActivity)
                fragment.dismiss()
            }
        } else if (value == CloseEvent) {
            fragment.resetDeleteButton()
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.otpDialogFragment,
                bundleOf("otp_purpose" to "account_deletion_purpose", "email" to fragment.viewModel.emailField.value))
        }
    }
}
