/*
 * Binds one discount row: a LinearLayout whose included toggle_row and edit_row are handed to
 * DiscountToggleBinding and DiscountEditRowBinding. DiscountFragmentBinding calls bind for both
 * its promo and its discount row, so a change to this layout's ids affects both. Lookups run in
 * order, toggle first, and a missing view stops bind with a NullPointerException naming it.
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

/** Binds the views of layout/layout_discount_row.xml, as the generated view binding does. */
public final class DiscountRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DiscountToggleBinding toggleRow;

    @NonNull
    public final DiscountEditRowBinding editRow;

    private DiscountRowBinding(@NonNull LinearLayout rootView, @NonNull DiscountToggleBinding toggleRow, @NonNull DiscountEditRowBinding editRow) {
        this.rootView = rootView;
        this.toggleRow = toggleRow;
        this.editRow = editRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_discount_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toggle_row view must have a ConstraintLayout root, which
            // DiscountToggleBinding.bind casts to, and the edit_row view a LinearLayout, or
            // binding fails with ClassCastException.
            id = R.id.toggle_row;
            View toggleRowView = ViewBindings.findChildViewById(rootView, id);
            if (toggleRowView == null) {
                break missingId;
            }
            DiscountToggleBinding toggleRow = DiscountToggleBinding.bind(toggleRowView);

            id = R.id.edit_row;
            View editRowView = ViewBindings.findChildViewById(rootView, id);
            if (editRowView == null) {
                break missingId;
            }
            // If the edit row lacks et_discount_name, for example, the exception comes from
            // DiscountEditRowBinding.bind and names that inner id, not edit_row.
            DiscountEditRowBinding editRow = DiscountEditRowBinding.bind(editRowView);

            return new DiscountRowBinding((LinearLayout) rootView, toggleRow, editRow);
        }
        // Reached only by break, with id holding toggle_row or edit_row, whichever lookup failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
