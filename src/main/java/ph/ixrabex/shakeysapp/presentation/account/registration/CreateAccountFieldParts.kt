package ph.ixrabex.shakeysapp.presentation.account.registration

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.CompoundButton
import unnamed.CreateAccountBinding

/**
 * Checks a sign-up field as it is typed (0 first name, 1 last name, 2 email, 3 mobile number), as
 * the forgot-password screen checks its email.
 */
class AccountFieldTextWatcher(private val fragment: CreateAccountFragment, private val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.getViewModel()
        val text = editable.toString()
        when (field) {
            0 -> viewModel.validateFirstName(text)
            1 -> viewModel.validateLastName(text)
            2 -> viewModel.validateEmail(text, true)
            else -> viewModel.validateMobile(fragment.phoneNumberUtil, viewModel.countryCode.value?.code, text.trim())
        }
    }
}

/** The terms box enables the create-account button (copied from CheckChangeListener's default case). */
class CheckChangeListener(private val target: Any, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        ((target as CreateAccountBinding).createAccountButton as Button).isEnabled = isChecked
    }
}
