/*
 * Binds the discount toggle's ConstraintLayout root with its checkbox and three text views: title,
 * subtitle and an error label. bind checks the ids in the order cb_discount_toggle,
 * tv_discount_title, tv_discount_subtitle, tv_discount_error and stops at the first missing one
 * with a NullPointerException naming it. DiscountRowBinding binds this class on its toggle_row
 * view, so each of the fragment's two discount rows owns one instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_discount_toggle.xml, as the generated view binding does. */
public final class DiscountToggleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbDiscountToggle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView errorLabel;

    /**
     * Private, so bind is the only producer and every field has passed its lookup.
     */
    private DiscountToggleBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDiscountToggle, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView errorLabel) {
        this.rootView = rootView;
        this.cbDiscountToggle = cbDiscountToggle;
        this.title = title;
        this.subtitle = subtitle;
        this.errorLabel = errorLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached; attachToParent true adds it by hand and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_discount_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountToggleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The checkbox is looked up first, so a layout missing both it and the error label
            // reports cb_discount_toggle.
            id = R.id.cb_discount_toggle;
            CheckBox cbDiscountToggle = ViewBindings.findChildViewById(rootView, id);
            if (cbDiscountToggle == null) {
                break missingId;
            }

            id = R.id.tv_discount_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_discount_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tv_discount_error;
            TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorLabel == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout, which
            // is also what DiscountRowBinding's toggle_row view must be.
            return new DiscountToggleBinding((ConstraintLayout) rootView, cbDiscountToggle, title, subtitle, errorLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
