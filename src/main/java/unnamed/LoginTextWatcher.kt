package unnamed

import android.text.Editable
import android.text.TextWatcher
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment

/**
 * The login fields' watcher (kind 0 email, 1 password): the email is validated as the user types
 * (as the forgot-password email field does, SwitchingTextWatcher kind 3); typing a password
 * clears its error (-1 is "no error" for the view model's error LiveData).
 */
class LoginTextWatcher(val kind: Int, val binding: FragmentLoginBinding, val fragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.getViewModel()
        if (kind == 0) viewModel.validateEmail(s.toString(), true) else viewModel.passwordError.value = -1
    }
}
