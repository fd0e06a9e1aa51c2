/*
 * Observer callback for two screens, picked by kind: case 2 relabels the password-updated dialog's
 * okay button, and case 17 shows the received text on the account-created screen. invoke casts
 * target to that case's fragment, so the constructor's pair must match. Any other kind does
 * nothing, and every path returns Unit.INSTANCE.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.databinding.SuccessCreateAccountBinding;
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.PasswordUpdateSuccessDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.registration.SuccessCreateAccountFragment;

/**
 * StateObserver cases 2 and 17, copied: the password-updated dialog's button label and the
 * account-created screen's message. {@code kind} is the case.
 */
public final class AccountStateObserver implements Function1<Object, Object>
{
    public final int kind;
    public final Object target;

    public AccountStateObserver(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch (kind)
        {
            case 2:
            {
                PasswordUpdateSuccessDialogFragment passwordFragment = (PasswordUpdateSuccessDialogFragment) target;
                // Only "change_password_from_profile" changes the label; "forced_change_password"
                // or any other string leaves the button's text as it was.
                if (!Intrinsics.areEqual((String) value, "forced_change_password") &&
                        Intrinsics.areEqual((String) value, "change_password_from_profile"))
                {
                    DialogPasswordUpdateSuccessBinding binding = passwordFragment.getBinding();
                    // A binding that is not yet set throws UninitializedPropertyAccessException
                    // naming "binding", not a NullPointerException.
                    if (binding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding.okay.setText(passwordFragment.getString(2132083918));
                }
                break;
            }
            case 17:
            {
                // The value must be a String; it replaces the text of the titleTextView found
                // under the binding's root.
                SuccessCreateAccountBinding binding = ((SuccessCreateAccountFragment) target).binding;
                if (binding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) binding.getRoot().findViewById(R.id.titleTextView)).setText((String) value);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
