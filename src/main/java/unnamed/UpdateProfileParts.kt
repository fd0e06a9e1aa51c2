package unnamed

import android.text.Editable
import android.text.TextWatcher
import ph.ixrabex.shakeysapp.presentation.profile.UpdateFullNameFragment

// Helpers the update-name screen calls.

/** The new name the screen saves; [userId] is the account the edit-profile screen opened it for. */
data class UpdateFullNameRequest(val userId: String, val firstName: String, val lastName: String)

/** Checks its name as the user types (0 first, 1 last); Save is enabled while both are filled. */
class FullNameTextWatcher(private val fragment: UpdateFullNameFragment, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.getViewModel()
        if (kind == 0) viewModel.validateFirstName(s.toString()) else viewModel.validateLastName(s.toString())
        viewModel.saveState.value = fragment.binding.firstNameInput.getText().isNotBlank() && fragment.binding.lastNameInput.getText().isNotBlank()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** The update-mobile screen's text helpers. */
object UpdateMobileText {
    fun toTitleCase(text: String): CharSequence = text.split(' ').joinToString(" ") { it.replaceFirstChar { c -> c.titlecase() } }

    /** The national number: the "+63"/"63" dialling code or the trunk "0" taken off. */
    fun normalizePhoneNumber(number: String): String = number.removePrefix("+").removePrefix("63").removePrefix("0")
}

/** Observes an event holder: each content is handed once to [action]. */
class ErrorObserver(private val action: FragmentAction, private val kind: Int) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        val content = (value as? EventWrapper<*>)?.getContentIfNotHandled() ?: return
        action.invoke(content)
    }
}

/** The result other screens left for this one under [key]. */
fun <T> androidx.fragment.app.Fragment.getLiveData(key: String): androidx.lifecycle.MutableLiveData<T>? = FragmentNavUtils.getNavigationResult(this, key)

/** Kind 6: the new number's code was accepted: the result is taken and the success dialog shown. */
class DelayedFragmentTask(private val fragment: ph.ixrabex.shakeysapp.presentation.profile.UpdateMobileNumberFragment, private val kind: Int) : Runnable {
    override fun run() {
        FragmentNavUtils.setCurrentResult(fragment, "success_verifying_otp", null)
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ph.ixrabex.shakeysapp.R.id.successUpdateDialogFragment,
            androidx.core.os.bundleOf("type" to "verify_mobile_number_update_purpose"))
    }
}

/** The code dialog for the new number ([mobile], shown by its last four digits); [confirmCode] is the request it answers. */
class OtpVerificationDirections(val confirmCode: String?, val mobile: String, val lastDigits: String) : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.otpDialogFragment
    override val arguments: android.os.Bundle get() = androidx.core.os.bundleOf("otp_purpose" to "verify_mobile_number_update_purpose",
        "otp_confirm" to confirmCode, "mobile_number" to mobile, "mobile_last_digits" to lastDigits)
}
