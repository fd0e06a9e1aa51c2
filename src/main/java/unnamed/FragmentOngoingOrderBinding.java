/*
 * Binds the ongoing-order layout into typed fields: four included sections as nested bindings,
 * plus the order item list, scroll view, shimmer and four text labels, under a CoordinatorLayout
 * root. inflate builds the tree from R.layout.fragment_ongoing_order and hands it to bind. bind
 * looks up each required id in turn, binds every included section through its own binding class,
 * checks five more ids only for presence, and throws naming the first id missing. The constructor
 * then adds lookups of its own: three text views by plain findViewById and two OrderDetailsBinding
 * objects laid over the special-instructions and payment sections.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** Binds the views of layout/fragment_ongoing_order.xml, as the generated view binding does. */
public final class FragmentOngoingOrderBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Like specialInstructions, paymentDetails and pickUpStatus, this is a nested binding built in
     * bind from an included section's view.
     */
    @NonNull
    public final DeliveryStatusBinding deliveryStatus;

    @NonNull
    public final LayoutSpecialInstructionsBinding specialInstructions;

    @NonNull
    public final PaymentDetailsBinding paymentDetails;

    @NonNull
    public final PickUpStatusBinding pickUpStatus;

    @NonNull
    public final RecyclerView orderItemsList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView actionLabel;

    /**
     * No NonNull here: the constructor fills it with a plain findViewById, so it is null when the
     * layout has no tv_transaction_number; placedOnText and orderTypeText behave the same way.
     */
    public final TextView transactionNumberText;

    public final TextView placedOnText;

    public final TextView orderTypeText;

    /** The order details rows (address, contact, special instructions) and the price rows. */
    public final OrderDetailsBinding orderDetails;

    /**
     * Bound onto paymentDetails' root view, just as orderDetails is bound onto
     * specialInstructions' root, so two binding objects share each of those roots.
     */
    public final OrderDetailsBinding priceDetails;

    public FragmentOngoingOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull DeliveryStatusBinding deliveryStatus, @NonNull LayoutSpecialInstructionsBinding specialInstructions, @NonNull PaymentDetailsBinding paymentDetails, @NonNull PickUpStatusBinding pickUpStatus, @NonNull RecyclerView orderItemsList, @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView actionLabel) {
        this.rootView = rootView;
        this.deliveryStatus = deliveryStatus;
        this.specialInstructions = specialInstructions;
        this.paymentDetails = paymentDetails;
        this.pickUpStatus = pickUpStatus;
        this.orderItemsList = orderItemsList;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.actionLabel = actionLabel;
        // These lookups run in the constructor rather than in bind, so they also run when the
        // constructor is called directly, and a missing id leaves the field null instead of
        // throwing.
        this.transactionNumberText = rootView.findViewById(R.id.tv_transaction_number);
        this.placedOnText = rootView.findViewById(R.id.tv_placed_on);
        this.orderTypeText = rootView.findViewById(R.id.tv_order_type);
        // Uses the parameters already assigned above; OrderDetailsBinding.bind receives each
        // included section's root, not the whole screen.
        this.orderDetails = OrderDetailsBinding.bind(specialInstructions.getRoot());
        this.priceDetails = OrderDetailsBinding.bind(paymentDetails.getRoot());
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOngoingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOngoingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; attaching is done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ongoing_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOngoingOrderBinding bind(@NonNull View rootView) {
        // Set before each lookup; if include_pick_up_status is absent, the three sections bound
        // before it are discarded, and the exception names include_pick_up_status.
        int id;
        missingId: {
            id = R.id.include_delivery_status;
            View deliveryStatusView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryStatusView == null) {
                break missingId;
            }
            // Each included section is bound through its own binding class as soon as its view is
            // found, before the next lookup.
            DeliveryStatusBinding deliveryStatus = DeliveryStatusBinding.bind(deliveryStatusView);

            id = R.id.section_special_instructions;
            View specialInstructionsView = ViewBindings.findChildViewById(rootView, id);
            if (specialInstructionsView == null) {
                break missingId;
            }
            LayoutSpecialInstructionsBinding specialInstructions = LayoutSpecialInstructionsBinding.bind(specialInstructionsView);

            id = R.id.summary_payment_details;
            View paymentDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailsView == null) {
                break missingId;
            }
            PaymentDetailsBinding paymentDetails = PaymentDetailsBinding.bind(paymentDetailsView);

            id = R.id.include_pick_up_status;
            View pickUpStatusView = ViewBindings.findChildViewById(rootView, id);
            if (pickUpStatusView == null) {
                break missingId;
            }
            PickUpStatusBinding pickUpStatus = PickUpStatusBinding.bind(pickUpStatusView);

            // rv_cart_items resolves only beneath this root, so sharing the id name with other
            // layouts does not interfere here.
            id = R.id.rv_cart_items;
            RecyclerView orderItemsList = ViewBindings.findChildViewById(rootView, id);
            if (orderItemsList == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shimmer_ongoing_order;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.tv_arrival_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.tv_delivery_policy;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.tv_items_label;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.tv_view_recipients;
            TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
            if (actionLabel == null) {
                break missingId;
            }

            // iv_header, section_order_summary, summary_payment_details_divider, summary_space and
            // tv_items_header must exist for bind to succeed but are not kept in fields.
            id = R.id.iv_header;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.section_order_summary;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if the root is not a CoordinatorLayout; the
            // constructor then runs its own extra lookups.
            return new FragmentOngoingOrderBinding((CoordinatorLayout) rootView, deliveryStatus, specialInstructions, paymentDetails, pickUpStatus, orderItemsList, scrollView, shimmerLayout, firstLabel, secondLabel, thirdLabel, actionLabel);
        }
        // getResourceName gives the missing id's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
