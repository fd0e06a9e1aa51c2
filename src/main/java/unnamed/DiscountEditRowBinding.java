/*
 * Finds the two ShakeysEditText fields of the discount edit row under a LinearLayout root and
 * wraps them in one object. inflate builds the row and hands it to bind, which throws a
 * NullPointerException naming the first id it cannot find. DiscountRowBinding reaches this class
 * by calling bind on its included edit_row view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/** Binds the views of layout/layout_discount_edit_row.xml, as the generated view binding does. */
public final class DiscountEditRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShakeysEditText field1;

    @NonNull
    public final ShakeysEditText field2;

    /**
     * Private, so bind is the only way in and every instance has passed both lookups.
     */
    private DiscountEditRowBinding(@NonNull LinearLayout rootView, @NonNull ShakeysEditText field1, @NonNull ShakeysEditText field2) {
        this.rootView = rootView;
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountEditRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountEditRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_discount_edit_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountEditRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // field1 holds et_discount_name and field2 holds et_discount_number; field1 is checked
            // first, so if both are absent the exception names et_discount_name.
            id = R.id.et_discount_name;
            ShakeysEditText field1 = ViewBindings.findChildViewById(rootView, id);
            if (field1 == null) {
                break missingId;
            }

            id = R.id.et_discount_number;
            ShakeysEditText field2 = ViewBindings.findChildViewById(rootView, id);
            if (field2 == null) {
                break missingId;
            }

            // The cast needs this layout's root, and the edit_row view that DiscountRowBinding
            // passes in, to be a LinearLayout.
            return new DiscountEditRowBinding((LinearLayout) rootView, field1, field2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
