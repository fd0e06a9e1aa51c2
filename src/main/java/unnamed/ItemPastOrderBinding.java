/*
 * Binds the past-order card row. inflate builds the card from its layout, adds it to a parent if
 * asked, and hands the card's root to bind. bind finds six child views by ID in a fixed order,
 * then either returns them with the card root or throws an exception naming the first one it could
 * not find. All fields are final, so a binding stays tied to the one card it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/item_past_order.xml, as the generated view binding does. */
public final class ItemPastOrderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView detailsView;

    @NonNull
    public final LinearLayout orderInfoContainer;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final Button actionButton;

    /**
     * Public, so callers can build a binding from views they already hold, with no lookup. Nothing
     * here checks that the views sit under rootView.
     */
    public ItemPastOrderBinding(@NonNull CardView rootView, @NonNull TextView titleView, @NonNull TextView detailsView, @NonNull LinearLayout orderInfoContainer, @NonNull TextView addressView, @NonNull TextView amountView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.detailsView = detailsView;
        this.orderInfoContainer = orderInfoContainer;
        this.addressView = addressView;
        this.amountView = amountView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the card is added by hand afterwards, so the
        // inflated card, not the parent, reaches bind. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_past_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPastOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so breaking out of this block leaves it holding the ID
        // that came back null, and the exception below can name it.
        missingId: {
            id = R.id.tv_past_order_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_past_order_details;
            TextView detailsView = ViewBindings.findChildViewById(rootView, id);
            if (detailsView == null) {
                break missingId;
            }

            id = R.id.layout_past_order_info;
            LinearLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoContainer == null) {
                break missingId;
            }

            id = R.id.tv_past_order_address;
            TextView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            id = R.id.tv_past_order_amount;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.btn_past_order_reorder;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root must be a CardView; any other root type throws ClassCastException instead
            // of the missing-view exception.
            return new ItemPastOrderBinding((CardView) rootView, titleView, detailsView, orderInfoContainer, addressView, amountView, actionButton);
        }
        // Example: if tv_past_order_address is absent, the message ends in
        // <package>:id/tv_past_order_address, and the amount and button lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
