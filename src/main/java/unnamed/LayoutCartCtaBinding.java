/*
 * Binds the cart call-to-action bar. inflate builds the bar, attaches it by hand when asked, and
 * passes its root to bind. bind finds the summary layout, the subtotal and delivery-fee texts and
 * the button in that order, and either returns them with the ConstraintLayout root or throws
 * naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_cart_cta.xml, as the generated view binding does. */
public final class LayoutCartCtaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cartSummaryLayout;

    @NonNull
    public final TextView subtotalView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final Button ctaButton;

    /**
     * Private: a binding comes only from bind, so every field is guaranteed non-null.
     */
    private LayoutCartCtaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cartSummaryLayout, @NonNull TextView subtotalView, @NonNull TextView feeView, @NonNull Button ctaButton) {
        this.rootView = rootView;
        this.cartSummaryLayout = cartSummaryLayout;
        this.subtotalView = subtotalView;
        this.feeView = feeView;
        this.ctaButton = ctaButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the bar is returned detached, and the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching happens below, so bind receives the
        // bar's own root. A true flag needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.layout_cart_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCartCtaBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so a break tells the exception which view was
        // absent.
        missingId: {
            id = R.id.cart_summary_layout;
            LinearLayout cartSummaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartSummaryLayout == null) {
                break missingId;
            }

            id = R.id.tv_subtotal;
            TextView subtotalView = ViewBindings.findChildViewById(rootView, id);
            if (subtotalView == null) {
                break missingId;
            }

            // The delivery-fee text is stored as feeView.
            id = R.id.tv_delivery_fee;
            TextView feeView = ViewBindings.findChildViewById(rootView, id);
            if (feeView == null) {
                break missingId;
            }

            id = R.id.btn_cta;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new LayoutCartCtaBinding((ConstraintLayout) rootView, cartSummaryLayout, subtotalView, feeView, ctaButton);
        }
        // Example: a bar without the button throws with a message ending in <package>:id/btn_cta.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
