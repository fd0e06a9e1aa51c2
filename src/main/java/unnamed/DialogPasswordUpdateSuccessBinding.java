/*
 * Binds the password-update success dialog, a CardView root with a single button. bind resolves
 * that button by ID and throws with its resource name if it is absent; both inflate overloads end
 * in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_password_update_success.xml, as the generated view binding does. */
public final class DialogPasswordUpdateSuccessBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Bound from R.id.btn_okay, the only view this binding checks.
     */
    @NonNull
    public final Button okay;

    public DialogPasswordUpdateSuccessBinding(@NonNull CardView rootView, @NonNull Button okay) {
        this.rootView = rootView;
        this.okay = okay;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPasswordUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPasswordUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; with attachToParent true the code adds it to
        // parent, which then must not be null.
        View root = inflater.inflate(R.layout.dialog_password_update_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordUpdateSuccessBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only ID a failure can report is btn_okay.
        missingId: {
            id = R.id.btn_okay;
            Button okay = ViewBindings.findChildViewById(rootView, id);
            if (okay == null) {
                break missingId;
            }

            // Requires the layout's root to be a CardView, or the cast throws.
            return new DialogPasswordUpdateSuccessBinding((CardView) rootView, okay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
