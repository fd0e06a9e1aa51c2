package unnamed

import android.app.Activity
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardFragment

// The physical card's verify screen (VerifySuperCardFragment): its binding and helpers.

/** The verify screen's views (layout/fragment_verify_super_card.xml). */
class FragmentBenefitsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val verifyButton: Button,
    @JvmField val secondaryButton: Button,
    @JvmField val verificationCodeInput: ShakeysEditText,
    @JvmField val cardNumberInput: ShakeysFormattedNumberEditText,
    @JvmField val headerText: TextView,
    @JvmField val linkText: TextView,
    @JvmField val footerText: TextView,
) {
    /** The names the Java handlers read them by. */
    @JvmField val numberField = cardNumberInput
    @JvmField val textField = verificationCodeInput
    @JvmField val securityCodeInput = verificationCodeInput
    @JvmField val descriptionText = headerText
    @JvmField val titleText = footerText
}

/** The activity resizes its window for the soft keyboard. */
fun Activity.setupSoftInputAdjustment() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/** The signed-in user's state, as the verify screen reads it. */
val MainViewModel.data get() = userState

/** Hands each value to [handler]; an event's content only once. */
class ResultObserver(private val handler: (Any?) -> Any?, kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value !is EventWrapper<*>) handler(value) else value.getContentIfNotHandled()?.let { handler(it) }
    }
}

/** The link at the end of the verify screen's hint: where the card's security code is. */
class LinkClickSpan(private val fragment: VerifySuperCardFragment, kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        NavHostFragment.findNavController(fragment).navigate(R.id.securityCodeDialogFragment)
    }
}

/**
 * Posted 200 ms after another screen answers the verify screen: the answer is taken; kind 1,
 * the user's mobile was just confirmed by code, then verifies the card that waited for it.
 */
class VerifySuperCardRunnable(private val fragment: VerifySuperCardFragment, private val kind: Int) : Runnable {
    override fun run() {
        val key = when (kind) { 0 -> "success_primary_action"; 1 -> "success_verifying_otp"; else -> "success_secondary_action" }
        FragmentNavUtils.setSavedFlag(fragment, key, null)
        if (kind == 1) {
            fragment.viewModel.onVerifyClicked(fragment.binding.numberField.text, fragment.binding.textField.text, true)
        }
    }
}

/** To the card's registration, carrying the screen to go back to afterwards. */
class BackNavigationDirections(private val navigateBackTo: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_verifySuperCardFragment_to_registerSuperCardFragment
    override val arguments: Bundle get() = Bundle().apply { putString("back_to_previous_screen", navigateBackTo) }
}

/** The verify screen's back button when not opened from home: the card tab. */
class VerifySuperCardDirections : NavDirections {
    override val actionId: Int get() = R.id.superCardV2Fragment
    override val arguments: Bundle get() = Bundle()
}

/** The registration page's digital card: its activation code first. */
class RegistrationDirections : NavDirections {
    override val actionId: Int get() = R.id.action_to_supercard_onboarding
    override val arguments: Bundle get() = Bundle()
}
