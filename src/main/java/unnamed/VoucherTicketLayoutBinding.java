/*
 * Binds the voucher ticket layout into a parent supplied by the caller, and exposes its content
 * LinearLayout. inflate places the layout's views inside the parent and binds that parent, so
 * getRoot returns the caller's own view. bind throws, naming the id, if the content view cannot be
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/view_voucher_ticket.xml, as the generated view binding does. */
public final class VoucherTicketLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout contentView;

    public VoucherTicketLayoutBinding(@NonNull View rootView, @NonNull LinearLayout contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherTicketLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, because the parent doubles as the binding's
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so the content view is looked up
        // under parent rather than under a returned view.
        inflater.inflate(R.layout.view_voucher_ticket, parent);
        return bind(parent);
    }

    @NonNull
    public static VoucherTicketLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The break leaves this block with id set to the view that was not found, and falls
        // through to the throw.
        missingId: {
            id = R.id.voucher_ticket_content;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            return new VoucherTicketLayoutBinding(rootView, contentView);
        }
        // The resource name in the message reads like "<package>:id/voucher_ticket_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
