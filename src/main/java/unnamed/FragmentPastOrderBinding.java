/*
 * Wraps the past order screen: its root CoordinatorLayout, the reorder button, the scrolling form,
 * a shimmer loader, the cart list, the delivery policy text and two nested bindings for included
 * sections. bind finds each view in turn and hands the two included roots to the bind of their own
 * binding classes. It also requires three more views whose references it drops. Creation fails
 * with NullPointerException naming the first missing id, so bind never returns a partly bound
 * object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_past_order.xml, as the generated view binding does. */
public final class FragmentPastOrderBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnReOrder;

    @NonNull
    public final NestedScrollView rootContent;

    /**
     * Bound from the view under section_special_instructions through
     * LayoutSpecialInstructionsBinding.bind, rather than stored as a plain view.
     */
    @NonNull
    public final LayoutSpecialInstructionsBinding specialInstructions;

    @NonNull
    public final ShimmerFrameLayout shimmerLoading;

    /**
     * Likewise bound from the view under summary_payment_details through
     * PaymentDetailsBinding.bind.
     */
    @NonNull
    public final PaymentDetailsBinding paymentDetails;

    @NonNull
    public final RecyclerView cartRecyclerView;

    @NonNull
    public final TextView tvDeliveryOrderPolicy;

    /**
     * Public, so other code can build an instance from views it already holds without the
     * existence checks bind applies.
     */
    public FragmentPastOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnReOrder, @NonNull NestedScrollView rootContent, @NonNull LayoutSpecialInstructionsBinding specialInstructions, @NonNull ShimmerFrameLayout shimmerLoading, @NonNull PaymentDetailsBinding paymentDetails, @NonNull RecyclerView cartRecyclerView, @NonNull TextView tvDeliveryOrderPolicy) {
        this.rootView = rootView;
        this.btnReOrder = btnReOrder;
        this.rootContent = rootContent;
        this.specialInstructions = specialInstructions;
        this.shimmerLoading = shimmerLoading;
        this.paymentDetails = paymentDetails;
        this.cartRecyclerView = cartRecyclerView;
        this.tvDeliveryOrderPolicy = tvDeliveryOrderPolicy;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params. addView does the attaching afterwards, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_past_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPastOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_reorder;
            Button btnReOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnReOrder == null) {
                break missingId;
            }

            id = R.id.layout_form;
            NestedScrollView rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }

            id = R.id.section_special_instructions;
            View specialInstructionsView = ViewBindings.findChildViewById(rootView, id);
            if (specialInstructionsView == null) {
                break missingId;
            }
            // The nested binding is built right after its root is found and before the remaining
            // lookups, so any error it raises for its own children surfaces before later ids in
            // this layout are checked.
            LayoutSpecialInstructionsBinding specialInstructions = LayoutSpecialInstructionsBinding.bind(specialInstructionsView);

            id = R.id.shimmer_loading;
            ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLoading == null) {
                break missingId;
            }

            id = R.id.summary_payment_details;
            View paymentDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailsView == null) {
                break missingId;
            }
            PaymentDetailsBinding paymentDetails = PaymentDetailsBinding.bind(paymentDetailsView);

            id = R.id.rv_cart_items;
            RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cartRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_delivery_policy;
            TextView tvDeliveryOrderPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryOrderPolicy == null) {
                break missingId;
            }

            // These three views must exist but are not stored. Removing any of them from the
            // layout still makes bind throw, even though no field refers to them.
            id = R.id.summary_payment_details_divider;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.summary_space;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_items_header;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            return new FragmentPastOrderBinding((CoordinatorLayout) rootView, btnReOrder, rootContent, specialInstructions, shimmerLoading, paymentDetails, cartRecyclerView, tvDeliveryOrderPolicy);
        }
        // Reached only through a break, with id naming the failed lookup. For example, a missing
        // tv_delivery_policy yields a message with that resource name, since id was set to it just
        // before the check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
