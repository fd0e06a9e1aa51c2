/*
 * Validates the reset-password form as the user types. Each watcher serves one field, chosen by
 * fieldKind, reads the other field from the binding and sends both values to the view model. Only
 * afterTextChanged does anything; the other callbacks and the private helpers are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordFragment;
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class ResetPasswordTextWatcher implements TextWatcher {
    /**
     * 0 means the watched text is the new password; any other value treats it as the re-entered
     * password.
     */
    public final int fieldKind;
    public final ResetPasswordBinding binding;
    public final ResetPasswordFragment fragment;

    public ResetPasswordTextWatcher(ResetPasswordFragment resetPasswordFragment, ResetPasswordBinding binding, int i) {
        this.fieldKind = i;
        this.fragment = resetPasswordFragment;
        this.binding = binding;
    }

    /**
     * String.valueOf turns a null Editable into the string "null" rather than throwing.
     */
    public final void afterTextChanged(Editable editable) {
        switch (this.fieldKind) {
            case 0:
                // The edited text and the re-entered field go to validatePassword2 with false,
                // then to validateForm in the order new password, re-entered password.
                this.fragment.getViewModel().validatePassword2(String.valueOf(editable), ((ShakeysEditText) this.binding.reEnterPasswordInputView).getText(), false);
                this.fragment.getViewModel().validateForm(String.valueOf(editable), ((ShakeysEditText) this.binding.reEnterPasswordInputView).getText());
                return;
            default:
                // Here the edited text is the confirmation, so validateForm gets the new password
                // field first and the edited text second, keeping the same argument order as kind
                // 0.
                this.fragment.getViewModel().validateConfirmPassword2(String.valueOf(editable), ((ShakeysEditText) this.binding.newPasswordInputView).getText());
                ResetPasswordViewModel viewModel = this.fragment.getViewModel();
                String valueOf = String.valueOf(editable);
                ShakeysEditText shakeysEditText = (ShakeysEditText) this.binding.newPasswordInputView;
                viewModel.validateForm(shakeysEditText.getText(), valueOf);
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.fieldKind) {
        }
    }

    private final void ignoreChangeFirst(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeThird(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeFourth(int i, int i2, int i3, CharSequence charSequence) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.fieldKind) {
        }
    }
}
