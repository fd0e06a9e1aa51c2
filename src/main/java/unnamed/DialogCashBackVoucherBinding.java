/*
 * Inflates or wraps the cash-back voucher dialog, whose root is a CardView holding a title, a
 * description and an action button. inflate builds the view tree and passes it to bind, which
 * looks up each child by ID and fails on the first missing one before any binding object exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_cash_back_voucher.xml, as the generated view binding does. */
public final class DialogCashBackVoucherBinding implements ViewBinding {
    /**
     * Held as a CardView because bind casts the root to that type; getRoot returns it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView voucherTitle;

    @NonNull
    public final TextView voucherDescription;

    @NonNull
    public final Button actionButton;

    public DialogCashBackVoucherBinding(@NonNull CardView rootView, @NonNull TextView voucherTitle, @NonNull TextView voucherDescription, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.voucherTitle = voucherTitle;
        this.voucherDescription = voucherDescription;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCashBackVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container's layout params are applied and the
        // caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashBackVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout params;
        // attaching happens on the next lines and requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cash_back_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashBackVoucherBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so a break leaves it naming the missing view; lookups
        // run title, description, then action button.
        missingId: {
            id = R.id.tv_cash_back_voucher_title;
            TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
            if (voucherTitle == null) {
                break missingId;
            }

            id = R.id.tv_cash_back_voucher_description;
            TextView voucherDescription = ViewBindings.findChildViewById(rootView, id);
            if (voucherDescription == null) {
                break missingId;
            }

            id = R.id.btn_cash_back_voucher_action;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root itself must be a CardView; any other root type makes this cast throw
            // ClassCastException.
            return new DialogCashBackVoucherBinding((CardView) rootView, voucherTitle, voucherDescription, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
