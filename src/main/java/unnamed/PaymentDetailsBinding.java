/*
 * Holds typed references to the views of layout_payment_details, the payment summary's rows for
 * method, cash-on-delivery change, vouchers, discounts, points and donation. A caller gets an
 * instance from inflate, which creates the layout, or from bind, which finds each child of an
 * existing root. Every field is set once in the constructor and never reassigned. bind fails as a
 * whole if any one view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_payment_details.xml, as the generated view binding does. */
public final class PaymentDetailsBinding implements ViewBinding {
    /**
     * The layout's root, reachable only through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView paymentMethodText;

    @NonNull
    public final TextView codChangeText;

    @NonNull
    public final TextView voucherTitle;

    @NonNull
    public final TextView voucherLabel;

    @NonNull
    public final RecyclerView voucherRecyclerView;

    @NonNull
    public final TextView seniorDiscountLabel;

    @NonNull
    public final TextView seniorDiscountText;

    @NonNull
    public final TextView pwdDiscountLabel;

    @NonNull
    public final TextView pwdDiscountText;

    @NonNull
    public final TextView superCardLabel;

    /**
     * Bound to R.id.tv_super_card_points, paired with superCardLabel.
     */
    @NonNull
    public final TextView primaryView;

    @NonNull
    public final TextView donateLabel;

    @NonNull
    public final TextView donateText;

    /**
     * Stores the given views without checking them; bind is the path that makes sure each one was
     * found.
     */
    public PaymentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView paymentMethodText, @NonNull TextView codChangeText, @NonNull TextView voucherTitle, @NonNull TextView voucherLabel, @NonNull RecyclerView voucherRecyclerView, @NonNull TextView seniorDiscountLabel, @NonNull TextView seniorDiscountText, @NonNull TextView pwdDiscountLabel, @NonNull TextView pwdDiscountText, @NonNull TextView superCardLabel, @NonNull TextView primaryView, @NonNull TextView donateLabel, @NonNull TextView donateText) {
        this.rootView = rootView;
        this.paymentMethodText = paymentMethodText;
        this.codChangeText = codChangeText;
        this.voucherTitle = voucherTitle;
        this.voucherLabel = voucherLabel;
        this.voucherRecyclerView = voucherRecyclerView;
        this.seniorDiscountLabel = seniorDiscountLabel;
        this.seniorDiscountText = seniorDiscountText;
        this.pwdDiscountLabel = pwdDiscountLabel;
        this.pwdDiscountText = pwdDiscountText;
        this.superCardLabel = superCardLabel;
        this.primaryView = primaryView;
        this.donateLabel = donateLabel;
        this.donateText = donateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the new root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater: parent, if present, only supplies layout params,
        // and attaching is done by hand afterwards so bind receives the layout's own root.
        View root = inflater.inflate(R.layout.layout_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: each failed lookup breaks out of it with id still holding the view that
        // was missing. Reaching its end returns the binding.
        missingId: {
            // id is set before each lookup so the error message below names the first absent view.
            id = R.id.tv_payment_method;
            // ViewBindings.findChildViewById searches the root's children, not the root view
            // itself.
            TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodText == null) {
                break missingId;
            }

            id = R.id.tv_cod_change;
            TextView codChangeText = ViewBindings.findChildViewById(rootView, id);
            if (codChangeText == null) {
                break missingId;
            }

            id = R.id.tv_voucher_title;
            TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
            if (voucherTitle == null) {
                break missingId;
            }

            id = R.id.tv_voucher_label;
            TextView voucherLabel = ViewBindings.findChildViewById(rootView, id);
            if (voucherLabel == null) {
                break missingId;
            }

            id = R.id.rv_payment_vouchers;
            // The voucher list is the one RecyclerView here; every other child looked up is a
            // TextView.
            RecyclerView voucherRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (voucherRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_senior_discount_label;
            TextView seniorDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (seniorDiscountLabel == null) {
                break missingId;
            }

            id = R.id.tv_senior_discount;
            TextView seniorDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (seniorDiscountText == null) {
                break missingId;
            }

            id = R.id.tv_pwd_discount_label;
            TextView pwdDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (pwdDiscountLabel == null) {
                break missingId;
            }

            id = R.id.tv_pwd_discount;
            TextView pwdDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (pwdDiscountText == null) {
                break missingId;
            }

            id = R.id.tv_super_card_points_label;
            TextView superCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (superCardLabel == null) {
                break missingId;
            }

            id = R.id.tv_super_card_points;
            TextView primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }

            id = R.id.tv_donate_label;
            TextView donateLabel = ViewBindings.findChildViewById(rootView, id);
            if (donateLabel == null) {
                break missingId;
            }

            id = R.id.tv_donate;
            TextView donateText = ViewBindings.findChildViewById(rootView, id);
            if (donateText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout with another root type would throw
            // ClassCastException here.
            return new PaymentDetailsBinding((ConstraintLayout) rootView, paymentMethodText, codChangeText, voucherTitle, voucherLabel, voucherRecyclerView, seniorDiscountLabel, seniorDiscountText, pwdDiscountLabel, pwdDiscountText, superCardLabel, primaryView, donateLabel, donateText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers see one exception type for any absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
