/*
 * Wraps the cart summary layout in one object holding typed references to its rows, text views and
 * voucher list. Both inflate methods end in bind, and a caller with an already inflated view can
 * call bind directly. bind looks up every required child by id and builds the object only when all
 * twenty are found. The object keeps no state beyond these final references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_cart_summary.xml, as the generated view binding does. */
public final class CartSummaryBinding implements ViewBinding {
    /**
     * The view passed to bind and returned by getRoot; unlike the other fields it is never looked
     * up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout deliveryRow;

    @NonNull
    public final LinearLayout paymentRowOne;

    @NonNull
    public final TextView subtotalText;

    @NonNull
    public final TextView deliveryFeeAmountText;

    @NonNull
    public final TextView deliveryFeeText;

    @NonNull
    public final TextView donateText;

    @NonNull
    public final TextView seniorLabel;

    @NonNull
    public final TextView seniorDiscountText;

    @NonNull
    public final TextView pwdLabel;

    @NonNull
    public final TextView pwdDiscountText;

    @NonNull
    public final TextView superCardLabel;

    /**
     * Bound to the view with id tv_cart_super_card_points.
     */
    @NonNull
    public final TextView paymentRowText;

    @NonNull
    public final TextView totalText;

    /**
     * Bound to tv_cart_total_due, while totalText holds tv_cart_total.
     */
    @NonNull
    public final TextView totalText2;

    @NonNull
    public final TextView paymentMethodText;

    @NonNull
    public final TextView codChangeText;

    /**
     * Bound to rv_cart_vouchers; no adapter or layout manager is set here, so the caller supplies
     * them before it can show items.
     */
    @NonNull
    public final RecyclerView voucherList;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private CartSummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRow, @NonNull LinearLayout row, @NonNull LinearLayout row2, @NonNull LinearLayout deliveryRow, @NonNull LinearLayout paymentRowOne, @NonNull TextView subtotalText, @NonNull TextView deliveryFeeAmountText, @NonNull TextView deliveryFeeText, @NonNull TextView donateText, @NonNull TextView seniorLabel, @NonNull TextView seniorDiscountText, @NonNull TextView pwdLabel, @NonNull TextView pwdDiscountText, @NonNull TextView superCardLabel, @NonNull TextView paymentRowText, @NonNull TextView totalText, @NonNull TextView totalText2, @NonNull TextView paymentMethodText, @NonNull TextView codChangeText, @NonNull RecyclerView voucherList) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.row = row;
        this.row2 = row2;
        this.deliveryRow = deliveryRow;
        this.paymentRowOne = paymentRowOne;
        this.subtotalText = subtotalText;
        this.deliveryFeeAmountText = deliveryFeeAmountText;
        this.deliveryFeeText = deliveryFeeText;
        this.donateText = donateText;
        this.seniorLabel = seniorLabel;
        this.seniorDiscountText = seniorDiscountText;
        this.pwdLabel = pwdLabel;
        this.pwdDiscountText = pwdDiscountText;
        this.superCardLabel = superCardLabel;
        this.paymentRowText = paymentRowText;
        this.totalText = totalText;
        this.totalText2 = totalText2;
        this.paymentMethodText = paymentMethodText;
        this.codChangeText = codChangeText;
        this.voucherList = voucherList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes declared on the layout's root are not applied
     * against any container.
     */
    @NonNull
    public static CartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the attach step calls addView on
     * it.
     */
    @NonNull
    public static CartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout parameters generated for it, but
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.layout_cart_summary, parent, false);
        // Attaching here keeps root as the view handed to bind either way, and it is added with
        // the layout parameters made above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartSummaryBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a failed lookup it still names that id, which the
        // error message after the block uses.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw only when some view is missing.
        missingId: {
            // Lookups run in a fixed order, so the exception names only the first missing view in
            // this sequence: if both tv_cart_donate and rv_cart_vouchers are absent, the message
            // names tv_cart_donate.
            id = R.id.row_cart_first;
            // findChildViewById searches the root's descendants, so a view with this id outside
            // the root is not found.
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.row_cart_second;
            LinearLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }

            id = R.id.row_cart_third;
            LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.row_cart_delivery;
            LinearLayout deliveryRow = ViewBindings.findChildViewById(rootView, id);
            if (deliveryRow == null) {
                break missingId;
            }

            id = R.id.row_cart_payment;
            LinearLayout paymentRowOne = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowOne == null) {
                break missingId;
            }

            id = R.id.tv_cart_subtotal;
            TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
            if (subtotalText == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_fee_amount;
            TextView deliveryFeeAmountText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeAmountText == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_fee;
            TextView deliveryFeeText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeText == null) {
                break missingId;
            }

            id = R.id.tv_cart_donate;
            TextView donateText = ViewBindings.findChildViewById(rootView, id);
            if (donateText == null) {
                break missingId;
            }

            id = R.id.tv_cart_senior_label;
            TextView seniorLabel = ViewBindings.findChildViewById(rootView, id);
            if (seniorLabel == null) {
                break missingId;
            }

            id = R.id.tv_cart_senior_discount;
            TextView seniorDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (seniorDiscountText == null) {
                break missingId;
            }

            id = R.id.tv_cart_pwd_label;
            TextView pwdLabel = ViewBindings.findChildViewById(rootView, id);
            if (pwdLabel == null) {
                break missingId;
            }

            id = R.id.tv_cart_pwd_discount;
            TextView pwdDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (pwdDiscountText == null) {
                break missingId;
            }

            id = R.id.tv_cart_super_card_label;
            TextView superCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (superCardLabel == null) {
                break missingId;
            }

            id = R.id.tv_cart_super_card_points;
            TextView paymentRowText = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowText == null) {
                break missingId;
            }

            id = R.id.tv_cart_total;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.tv_cart_total_due;
            TextView totalText2 = ViewBindings.findChildViewById(rootView, id);
            if (totalText2 == null) {
                break missingId;
            }

            id = R.id.tv_cart_payment_method;
            TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodText == null) {
                break missingId;
            }

            id = R.id.tv_cart_cod_change;
            TextView codChangeText = ViewBindings.findChildViewById(rootView, id);
            if (codChangeText == null) {
                break missingId;
            }

            id = R.id.rv_cart_vouchers;
            RecyclerView voucherList = ViewBindings.findChildViewById(rootView, id);
            if (voucherList == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; any other view type fails
            // here with a ClassCastException even after all children were found.
            return new CartSummaryBinding((LinearLayout) rootView, firstRow, row, row2, deliveryRow, paymentRowOne, subtotalText, deliveryFeeAmountText, deliveryFeeText, donateText, seniorLabel, seniorDiscountText, pwdLabel, pwdDiscountText, superCardLabel, paymentRowText, totalText, totalText2, paymentMethodText, codChangeText, voucherList);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller gets either a fully populated binding or
        // an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
