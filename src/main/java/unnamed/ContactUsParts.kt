package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.contactus.ContactUsFragment

// Helpers the contact-us screen calls.

/** The form's checks as the screen observes them: email, last name, first name; the submit's states come as events. */
val FormValidationViewModel.messageError: LiveData<*> get() = (this as BaseViewModel).emailError
val FormValidationViewModel.topicError: LiveData<*> get() = (this as BaseViewModel).nameError
val FormValidationViewModel.nameError2: LiveData<*> get() = nameError
val FormValidationViewModel.emailError3: LiveData<*> get() = emailErrorMutable

/** The submit as states: loading, then close (sent) or the error. */
fun submitStates(request: Flow<Any?>): Flow<ResultState<*>> =
    flow { emit(LoadingState); request.collect { emit(CloseEvent) } }.catch { emit(EmptyError(it)) }

/** The links of the agreement text open the legal terms. */
class ContactUsLinkSpan(private val fragment: ContactUsFragment, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        NavHostFragment.findNavController(fragment).navigate(R.id.legalTermsFragment)
    }
}

/** Checks its field as the user types (the submit's checks): 0 first name, 1 email, 2 last name, 3 message. */
class ContactUsTextWatcher(private val fragment: ContactUsFragment, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.getViewModel()
        val text = s?.toString().orEmpty()
        when (kind) {
            0 -> viewModel.isValidName(text)
            1 -> viewModel.validateEmail(text, true)
            2 -> BaseViewModel.validateNameWithDefaults(viewModel, text, 6)
            else -> viewModel.isWellFormedHtml(text)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** 0: the success dialog's button closes the form; 1-4: field errors (-1 clears); 5: the submit's states. */
class ContactUsCallback(private val fragment: ContactUsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> if (value == true) {
                FragmentNavUtils.setCurrentResult(fragment, "success_submitting_contact_us_form", false)
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            1 -> binding.secondField.setErrorRes(value as Int)
            2 -> binding.thirdField.setErrorRes(value as Int)
            3 -> binding.firstField.setErrorRes(value as Int)
            4 -> binding.messageLayout.error = (value as Int).takeIf { it != -1 }?.let { fragment.getString(it) }
            else -> when (val state = (value as? EventWrapper<*>)?.getContentIfNotHandled()) {
                LoadingState -> fragment.loadingDialog().show()
                CloseEvent -> {
                    fragment.loadingDialog().dismiss()
                    NavHostFragment.findNavController(fragment).navigate(R.id.successDialogFragment, bundleOf(
                        "success_title" to fragment.getString(R.string.contact_us_success_title),
                        "success_description" to fragment.getString(R.string.contact_us_success_message),
                        "success_primary_action_title" to fragment.getString(R.string.contact_us_success_button),
                        "success_primary_action_key" to "success_submitting_contact_us_form"))
                }
                is EmptyError -> {
                    fragment.loadingDialog().dismiss()
                    Toast.makeText(fragment.requireContext(), state.throwable.message, Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        }
    }
}

/** The form resizes above the keyboard. */
fun AppUtils.setSoftInputAdjustResize(activity: FragmentActivity) =
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

/** The form's app bar lies flat on the header. */
object ContactUsAppBar {
    fun applyDefault(appBar: AppBarLayout) = appBar.setAppBarElevation(0)
}

