/*
 * Supplies a callback whose behaviour is chosen by an integer kind fixed at construction. For kind
 * 18 the argument is an update-purpose string: the full-name and mobile-number purposes each
 * select a title and a message string resource, and both texts are written into the dialog
 * fragment's bound title and message views. Any other kind throws IllegalArgumentException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.profile.SuccessUpdateDialogFragment;

/**
 * The profile dialogs' cases of StateObserver, kept apart so they build without its library
 * cases: 18 fills SuccessUpdateDialogFragment's title and message for the update purpose.
 */
public final class ProfileDialogActions implements FragmentAction
{
    /**
     * Selects the branch in invoke; only 18 has one.
     */
    public final int kind;
    /**
     * Held untyped and cast on each call, so for kind 18 anything but a
     * SuccessUpdateDialogFragment fails with ClassCastException.
     */
    public final Object target;

    public ProfileDialogActions(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch (kind)
        {
            case 18:
            {
                SuccessUpdateDialogFragment profileFragment = ((SuccessUpdateDialogFragment) target);
                String purpose = (String) value;
                // An unrecognised purpose leaves both title and message empty.
                String text = "";
                String description = "";
                // Intrinsics.areEqual tolerates null, so a null purpose matches neither branch and
                // keeps both texts empty.
                if (Intrinsics.areEqual(purpose, "verify_full_name_update_purpose"))
                {
                    text = profileFragment.getString(2132083741);
                    // getClass() throws NullPointerException if getString returned null, stopping
                    // before a null reaches setText.
                    text.getClass();

                    description = profileFragment.getString(2132083740);
                    description.getClass();
                }
                else if (Intrinsics.areEqual(purpose, "verify_mobile_number_update_purpose"))
                {
                    text = profileFragment.getString(2132083559);
                    text.getClass();

                    description = profileFragment.getString(2132083558);
                    description.getClass();
                }
                DialogSuccessUpdateBinding binding = profileFragment.binding;
                // A null binding makes throwUninitializedPropertyAccessException throw, so the
                // setText calls below run only with a bound view.
                if (null == binding)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.title.setText(text);
                binding.message.setText(description);
                return Unit.INSTANCE;
            }
            default:
                // For example, kind 5 throws with the message "kind 5".
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
