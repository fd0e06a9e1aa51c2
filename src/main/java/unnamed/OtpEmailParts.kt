package unnamed

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.mukeshsolanki.OnOtpCompletionListener
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment

// The email-code screen's handlers: copies of its cases in the merged dispatchers (CountdownTimer
// case 4, ViewClickDispatcher case 5, CompositeCallback's default case, SwitchingTextWatcher case
// 5) and the editor action.

/** The resend countdown (CountdownTimer case 4): 60 s, the countdown text shown instead of the resend link until it ends. */
class OtpEmailResendTimer(private val fragment: OtpEmailVerificationFragment, private val kind: Int) : CountDownTimer(60000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val binding = fragment.binding!!
        binding.resendLabelText.visibility = View.GONE
        binding.editEmailText.visibility = View.GONE
        binding.resendTimerText.visibility = View.VISIBLE
        // Same truncation: 1,999 ms shows 1.
        binding.resendTimerText.text = String.format(fragment.getString(R.string.resend_text), millisUntilFinished / 1000)
    }

    override fun onFinish() {
        val binding = fragment.binding!!
        binding.resendLabelText.visibility = View.VISIBLE
        binding.editEmailText.visibility = View.VISIBLE
        binding.resendTimerText.visibility = View.GONE
    }
}

/** The button checks the typed code (ViewClickDispatcher case 5). */
class OtpEmailClickListener(private val fragment: OtpEmailVerificationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The code is read through String.valueOf, so null text would become "null".
        fragment.viewModel.verifyEmailOtp(fragment.binding!!.otpView.text.toString())
    }
}

/** The sixth digit hides the keyboard and checks the code (CompositeCallback's default case). */
class OtpEmailCompletionListener(private val kind: Int, private val binding: FragmentOtpEmailVerificationBinding, private val fragment: OtpEmailVerificationFragment) : OnOtpCompletionListener {
    override fun onOtpCompleted(otp: String) {
        AppUtils.hideSoftKeyboard(binding.otpView, fragment.requireActivity())
        fragment.viewModel.verifyEmailOtp(otp)
    }
}

/** Typing checks the code's length without requiring all six digits (SwitchingTextWatcher case 5). */
class OtpEmailTextWatcher(private val fragment: OtpEmailVerificationFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.validateOtp(editable.toString(), false)
    }
}

/** The keyboard's done key checks the typed code, as the button does. */
class FragmentEditorActionListener(private val fragment: OtpEmailVerificationFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.viewModel.verifyEmailOtp(view.text.toString())
        return true
    }
}

/** Lets the window pan, not resize, when the keyboard opens. */
fun AppUtils.setSoftInputAdjustPan(activity: FragmentActivity) =
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
