/*
 * Looks up every row once, at bind time, and keeps each result in a public final field. The
 * constructor is private, so bind is the only way to get an instance. findViewById searches the
 * root and all its descendants and returns the first match. If an id appears more than once under
 * the root, the earlier view is the one bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ph.ixrabex.shakeysapp.R;

/**
 * The rows of an order's two summary sections as the ongoing-order observer reads them: the order
 * details (layout/layout_special_instructions.xml: address, contact, special instructions) and
 * the price details (layout/layout_payment_details.xml). A row the section's layout lacks is
 * null.
 */
public final class OrderDetailsBinding {
    public final View root;
    public final TextView titleLabel;
    public final TextView addressValue;
    public final TextView nameValue;
    public final TextView emailOrCodValue;
    public final TextView feeOrContactValue;
    public final TextView deliveryFeeText;
    public final TextView secondaryText;
    public final TextView secondaryValue;
    public final View superCardLabel;
    public final TextView amountOrNoteValue;
    public final RecyclerView vouchersList;
    public final TextView pwdDiscountValue;
    public final TextView superCardPointsValue;
    public final TextView discountLabel;
    public final TextView donateValue;
    public final View detailsContainer;
    public final TextView seniorCitizenLabel;
    public final TextView totalValue;
    public final TextView paymentMethod;
    public final TextView grandTotalValue;
    public final TextView sendToValue;
    public final TextView sendLabel;

    /**
     * findViewById is generic, so each assignment to a TextView or RecyclerView field is a cast.
     * If a layout gives one of these ids to a view of another type, bind throws
     * ClassCastException. superCardLabel and detailsContainer are plain View, so any view type is
     * accepted there.
     */
    private OrderDetailsBinding(@NonNull View root) {
        this.root = root;
        this.titleLabel = root.findViewById(R.id.tv_details_title);
        this.addressValue = root.findViewById(R.id.tv_details_address);
        this.nameValue = root.findViewById(R.id.tv_details_name);
        this.emailOrCodValue = root.findViewById(R.id.tv_cod_change);
        this.feeOrContactValue = root.findViewById(R.id.tv_details_fee_or_contact);
        this.deliveryFeeText = root.findViewById(R.id.tv_details_delivery_fee);
        // Despite its name, this field holds the tv_pwd_discount_label view. secondaryValue on the
        // next line holds the senior discount value, tv_senior_discount.
        this.secondaryText = root.findViewById(R.id.tv_pwd_discount_label);
        this.secondaryValue = root.findViewById(R.id.tv_senior_discount);
        this.superCardLabel = root.findViewById(R.id.tv_super_card_points_label);
        this.amountOrNoteValue = root.findViewById(R.id.tv_special_instructions);
        this.vouchersList = root.findViewById(R.id.rv_payment_vouchers);
        this.pwdDiscountValue = root.findViewById(R.id.tv_pwd_discount);
        this.superCardPointsValue = root.findViewById(R.id.tv_super_card_points);
        // Despite its name, this field holds the donation label, tv_donate_label.
        this.discountLabel = root.findViewById(R.id.tv_donate_label);
        this.donateValue = root.findViewById(R.id.tv_donate);
        this.detailsContainer = root.findViewById(R.id.cl_details_container);
        this.seniorCitizenLabel = root.findViewById(R.id.tv_senior_discount_label);
        this.totalValue = root.findViewById(R.id.tv_total);
        this.paymentMethod = root.findViewById(R.id.tv_payment_method);
        this.grandTotalValue = root.findViewById(R.id.tv_grand_total);
        this.sendToValue = root.findViewById(R.id.tv_send_to);
        this.sendLabel = root.findViewById(R.id.tv_send_label);
    }

    @NonNull
    public static OrderDetailsBinding bind(@NonNull View root) {
        // Each call builds a new binding and repeats all 22 lookups, since nothing is cached.
        return new OrderDetailsBinding(root);
    }
}
