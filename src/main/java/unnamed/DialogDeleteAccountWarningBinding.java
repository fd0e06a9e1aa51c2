/*
 * Binds the delete-account warning dialog, a CardView root with a title, a message and two
 * buttons. Its constructor is private, so instances come only from bind, directly or through
 * either inflate overload, and every one has all four views resolved.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_delete_account_warning.xml, as the generated view binding does. */
public final class DialogDeleteAccountWarningBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Bound from R.id.btn_primary; cancelButton below comes from R.id.btn_secondary.
     */
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    /**
     * Private so that only bind, after checking each ID, can create an instance.
     */
    private DialogDeleteAccountWarningBinding(@NonNull CardView rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button confirmButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAccountWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, so the caller places the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the manual addView below does it
        // instead and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_delete_account_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteAccountWarningBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the constructor and goes to the exception with id
        // still holding the ID that failed, checked in the order title, description, primary
        // button, secondary button.
        missingId: {
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.btn_primary;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.btn_secondary;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // A root that is not a CardView makes this cast throw.
            return new DialogDeleteAccountWarningBinding((CardView) rootView, titleText, messageText, confirmButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
