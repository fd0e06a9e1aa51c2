/*
 * Binds the discount screen's CoordinatorLayout root, its continue button and two included rows,
 * promo_row and discount_row, each wrapped by DiscountRowBinding, which in turn wraps a toggle and
 * an edit row. bind walks the tree top-down: each row view is found and bound at once, before the
 * next id is checked, so a failure inside the first row stops the whole bind. A missing view at
 * any level surfaces as a NullPointerException naming that view's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_discount.xml, as the generated view binding does. */
public final class DiscountFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final DiscountRowBinding promoRow;

    @NonNull
    public final DiscountRowBinding discountRow;

    @NonNull
    public final Button continueButton;

    /**
     * Private, so instances exist only after bind has found every view, nested ones included.
     */
    private DiscountFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull DiscountRowBinding promoRow, @NonNull DiscountRowBinding discountRow, @NonNull Button continueButton) {
        this.rootView = rootView;
        this.promoRow = promoRow;
        this.discountRow = discountRow;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand below only on request; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.promo_row;
            View promoRowView = ViewBindings.findChildViewById(rootView, id);
            if (promoRowView == null) {
                break missingId;
            }
            // A missing view inside the row makes DiscountRowBinding.bind throw its own exception
            // rather than break out here; both rows are bound by the same class, so that message
            // alone does not tell promo_row from discount_row.
            DiscountRowBinding promoRow = DiscountRowBinding.bind(promoRowView);

            id = R.id.discount_row;
            View discountRowView = ViewBindings.findChildViewById(rootView, id);
            if (discountRowView == null) {
                break missingId;
            }
            DiscountRowBinding discountRow = DiscountRowBinding.bind(discountRowView);

            id = R.id.btn_discount_continue;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
            return new DiscountFragmentBinding((CoordinatorLayout) rootView, promoRow, discountRow, continueButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
