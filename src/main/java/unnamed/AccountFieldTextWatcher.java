/*
 * Text watcher shared by the password and confirm-password fields of account creation. With
 * fieldIndex 0 it revalidates the password against the confirm field's current text; with any
 * other index it revalidates the confirmation against the password field. Only onTextChanged acts;
 * the before/after callbacks and private helpers do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class AccountFieldTextWatcher implements TextWatcher {
    public final CreateAccountFragment fragment;
    public final CreateAccountBinding binding;
    public final int fieldIndex;

    public AccountFieldTextWatcher(CreateAccountFragment fragment, CreateAccountBinding binding, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    private void afterFirstFieldChanged(Editable s) {
    }

    private void afterSecondFieldChanged(Editable s) {
    }

    private void beforeFirstFieldChanged(int start, int before, int count, CharSequence s) {
    }

    private void beforeSecondFieldChanged(int start, int before, int count, CharSequence s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (fieldIndex) {
            case 0:
                // Skips edits that replace as many characters as they remove: typing one character
                // (before 0, count 1) validates, but swapping one character for another (before 1,
                // count 1) does not.
                if (before != count) {
                    fragment.getViewModel().validatePassword(String.valueOf(s), ((ShakeysEditText) binding.confirmPasswordInput).getText(), false);
                }
                break;
            default:
                if (before != count) {
                    fragment.getViewModel().validateConfirmPassword(String.valueOf(s), ((ShakeysEditText) binding.passwordInput).getText());
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
