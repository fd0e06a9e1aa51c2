/*
 * Wraps the inflated dialog_cvc_help layout, whose root must be a CardView, and exposes its one
 * button. Both inflate overloads end in bind. bind walks five child ids in a fixed order, keeps
 * only the button and checks the other four just for presence. The first id not found stops the
 * walk and is reported by resource name in a NullPointerException.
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

/** Binds the views of layout/dialog_cvc_help.xml, as the generated view binding does. */
public final class CvcHelpBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button button;

    public CvcHelpBinding(@NonNull CardView rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CvcHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvcHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand afterwards, so the root
        // is attached at most once. Passing true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.dialog_cvc_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvcHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_birthday_claim;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The remaining four ids must exist, but none of them is kept as a field.
            id = R.id.space_gap;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.iv_maintenance_header;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_description;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here even when every id was
            // found.
            return new CvcHelpBinding((CardView) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
