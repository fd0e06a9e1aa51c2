/*
 * Holds the root ConstraintLayout and four TextViews of the recipient-total row. inflate inflates
 * the layout unattached, adds it to the parent only when asked, and passes it to bind, so every
 * path ends in bind. bind looks up each view by id. A missing view stops the lookup and becomes a
 * NullPointerException naming that id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/item_recipient_total.xml, as the generated view binding does. */
public final class RecipientTotalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deliveryFeeLabel;

    @NonNull
    public final TextView deliveryFeeText;

    @NonNull
    public final TextView recipientNameText;

    @NonNull
    public final TextView subtotalText;

    /**
     * Only stores references. Callers normally get an instance from bind, which has already
     * checked that each view is present.
     */
    public RecipientTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deliveryFeeLabel, @NonNull TextView deliveryFeeText, @NonNull TextView recipientNameText, @NonNull TextView subtotalText) {
        this.rootView = rootView;
        this.deliveryFeeLabel = deliveryFeeLabel;
        this.deliveryFeeText = deliveryFeeText;
        this.recipientNameText = recipientNameText;
        this.subtotalText = subtotalText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The layout's top view, cast to ConstraintLayout in bind.
        return rootView;
    }

    @NonNull
    public static RecipientTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached row with no parent, for callers that add it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecipientTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater and the view is added by hand below, so parent
        // only supplies layout params here. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_recipient_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecipientTotalBinding bind(@NonNull View rootView) {
        // id holds the id being checked, so after a break the message names the first view that
        // was not found.
        int id;
        // Any failed lookup leaves this labeled block, skipping the return and reaching the error
        // below. Views are checked in this order: fee label, fee, recipient info, subtotal.
        missingId: {
            id = R.id.tv_delivery_fee_label;
            TextView deliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeLabel == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fee;
            TextView deliveryFeeText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeText == null) {
                break missingId;
            }

            id = R.id.tv_recipient_info;
            TextView recipientNameText = ViewBindings.findChildViewById(rootView, id);
            if (recipientNameText == null) {
                break missingId;
            }

            id = R.id.tv_subtotal;
            TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
            if (subtotalText == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new RecipientTotalBinding((ConstraintLayout) rootView, deliveryFeeLabel, deliveryFeeText, recipientNameText, subtotalText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
