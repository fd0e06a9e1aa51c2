/*
 * Click handler shared by login screen controls. mode 0 submits the e-mail and password field
 * texts to the fragment's view model with a null first argument. Any other mode clears the view
 * model's e-mail verification state, re-enables the e-mail field and moves focus to it.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.presentation.account.LoginFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class LoginClickListener implements View.OnClickListener {

    public final int mode;
    public final LoginFragment fragment;
    public final FragmentLoginBinding binding;

    /**
     * The binding argument comes second but is stored in binding; the fragment comes last.
     */
    public LoginClickListener(int i, FragmentLoginBinding cartButtonBinding, LoginFragment loginFragment) {
        this.mode = i;
        this.fragment = loginFragment;
        this.binding = cartButtonBinding;
    }

    @Override
    public final void onClick(View view) {
        int m = this.mode;
        FragmentLoginBinding bindingNonNull = this.binding;
        LoginFragment loginFrag = this.fragment;
        switch (m) {
            case 0:
                loginFrag.getViewModel().login(null,
                        ((ShakeysEditText) bindingNonNull.emailInput).getText(),
                        ((ShakeysEditText) bindingNonNull.passwordInput).getText());
                return;
            default:
                // The field is enabled before requestFocus because a disabled view cannot take
                // focus.
                loginFrag.getViewModel().getEmailVerificationRequiredState().setValue(Boolean.FALSE);
                ((ShakeysEditText) bindingNonNull.emailInput).requireEdtField().setEnabled(true);
                ((ShakeysEditText) bindingNonNull.emailInput).requireEdtField().requestFocus();
        }
    }
}
