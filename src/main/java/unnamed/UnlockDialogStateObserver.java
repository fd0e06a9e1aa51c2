/*
 * Fills the unlock dialog's icon, title, message and three button texts according to which screen
 * opened it. invoke receives the source string as its value and casts target to the dialog
 * fragment. It then wraps the fragment's binding in CartButtonBinding to reach the views by role,
 * and sets each view from resource ids. Only kind 19 does anything, and every call returns Unit.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.menu.products.UnlockSuperCardExclusivesDialogFragment;

/**
 * The unlock dialog's texts for the screen that opened it (StateObserver case 19, copied). The
 * binding's fields by their views: imageView iv_header, scrollableText tv_title, titleText
 * tv_description, button dialogActionA, button1 dialogActionB, button2 dialogActionD.
 */
public final class UnlockDialogStateObserver implements FragmentAction
{
    /**
     * Selects the branch in invoke; only 19 changes the dialog.
     */
    public final int kind;
    /**
     * Must be an UnlockSuperCardExclusivesDialogFragment when kind is 19, or the cast in invoke
     * throws a ClassCastException.
     */
    public final Object target;

    public UnlockDialogStateObserver(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch (kind)
        {
            case 19:
            {
                UnlockSuperCardExclusivesDialogFragment fragment = (UnlockSuperCardExclusivesDialogFragment) target;
                // The value must be a String or null. A null source matches neither branch,
                // because areEqual compares it without throwing, so the views stay as they are.
                String source = (String) value;
                // Any other source leaves the dialog as it is. Both layouts use the same primary
                // and secondary button texts.
                if (Intrinsics.areEqual(source, "product_list"))
                {
                    // A new wrapper is built on each call from fragment.binding as it is at that
                    // moment, so the binding must already be set. A null binding makes the
                    // constructor throw a NullPointerException.
                    CartButtonBinding binding = new CartButtonBinding(fragment.binding);
                    if (binding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    ((ImageView) binding.iconImage).setImageResource(2131231066);
                    ((TextView) binding.titleText).setText(fragment.getString(2132084333));
                    ((TextView) binding.messageText).setText(fragment.getString(2132084332));
                    ((Button) binding.primaryButton).setText(fragment.getString(2132082914));
                    ((Button) binding.secondaryButton).setText(fragment.getString(2132083963));
                    ((Button) binding.extraButton).setText(fragment.getString(2132083662));
                }
                else
                {
                    if (Intrinsics.areEqual(source, "product_detail"))
                    {
                        CartButtonBinding binding = new CartButtonBinding(fragment.binding);
                        if (binding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        ((ImageView) binding.iconImage).setImageResource(2131231052);
                        ((TextView) binding.titleText).setText(fragment.getString(2132082916));
                        ((TextView) binding.messageText).setText(fragment.getString(2132082915));
                        ((Button) binding.primaryButton).setText(fragment.getString(2132082914));
                        ((Button) binding.secondaryButton).setText(fragment.getString(2132083963));
                        ((Button) binding.extraButton).setText(fragment.getString(2132083174));
                    }
                }
                // Unit comes back whether or not a source matched, so the caller cannot tell
                // whether the views changed.
                return Unit.INSTANCE;
            }
        }
        // Any kind other than 19 falls through to here and leaves the dialog untouched.
        return Unit.INSTANCE;
    }

    /** The dialog's views under the names the case reads. */
    static final class CartButtonBinding
    {
        final ImageView iconImage;
        final TextView titleText;
        final TextView messageText;
        final Button primaryButton;
        final Button secondaryButton;
        final Button extraButton;

        /**
         * Roles follow the views behind the binding's fields, not the field names, so the field
         * named titleText becomes messageText here. Swapping these assignments would put the title
         * and the message texts into each other's views.
         */
        CartButtonBinding(DialogUnlockSuperCardExclusivesBinding binding)
        {
            this.iconImage = binding.imageView;
            this.titleText = binding.scrollableText;
            this.messageText = binding.titleText;
            this.primaryButton = binding.button;
            this.secondaryButton = binding.button1;
            this.extraButton = binding.button2;
        }
    }
}
