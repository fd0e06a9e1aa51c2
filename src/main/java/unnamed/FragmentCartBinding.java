/*
 * Binds the cart screen: plain views such as the headers, the special instruction text and the
 * plastic-free switch, plus nine fields holding nested bindings for included sections. bind looks
 * up each id in order; for an included section it finds the section's root view and hands it to
 * that section's own bind, storing the nested binding rather than the view. The first id not found
 * ends binding with a NullPointerException that names it, and only bind calls the private
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_cart.xml, as the generated view binding does. */
public final class FragmentCartBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final LinearLayout cartHeader;

    @NonNull
    public final LinearLayout deliveryHeader;

    @NonNull
    public final LinearLayout pickupHeader;

    @NonNull
    public final TextView deliveryTitle;

    @NonNull
    public final TextView deliveryDateTitle;

    /**
     * deliveryDetails and layoutDelivery are both filled from the cart_delivery_details view, so
     * they are two bindings over one view.
     */
    @NonNull
    public final CartDeliveryDetailsBinding deliveryDetails;

    @NonNull
    public final CartDeliveryDetailsBinding layoutDelivery;

    /**
     * contentBinding wraps the cart_items section, and productBinding below wraps
     * cart_best_paired.
     */
    @NonNull
    public final ContentBinding contentBinding;

    @NonNull
    public final ProductRecyclerBinding productBinding;

    @NonNull
    public final TextView specialInstruction;

    @NonNull
    public final SwitchCompat plasticFreeSwitch;

    @NonNull
    public final CartDiscountBinding discount;

    /**
     * sectionsBinding wraps cart_payment_section and cardForm wraps cart_total_bar; neither name
     * follows its id.
     */
    @NonNull
    public final PaymentSectionBinding sectionsBinding;

    @NonNull
    public final CartSummaryBinding summary;

    @NonNull
    public final CartEmptyViewBinding emptyView;

    @NonNull
    public final CartTotalBarBinding cardForm;

    /**
     * Private: every instance comes from bind, after all eighteen lookups have succeeded.
     */
    private FragmentCartBinding(@NonNull CoordinatorLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout cartHeader, @NonNull LinearLayout deliveryHeader, @NonNull LinearLayout pickupHeader, @NonNull TextView deliveryTitle, @NonNull TextView deliveryDateTitle, @NonNull CartDeliveryDetailsBinding deliveryDetails, @NonNull CartDeliveryDetailsBinding layoutDelivery, @NonNull ContentBinding contentBinding, @NonNull ProductRecyclerBinding productBinding, @NonNull TextView specialInstruction, @NonNull SwitchCompat plasticFreeSwitch, @NonNull CartDiscountBinding discount, @NonNull PaymentSectionBinding sectionsBinding, @NonNull CartSummaryBinding summary, @NonNull CartEmptyViewBinding emptyView, @NonNull CartTotalBarBinding cardForm) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.nestedScroll = nestedScroll;
        this.cartHeader = cartHeader;
        this.deliveryHeader = deliveryHeader;
        this.pickupHeader = pickupHeader;
        this.deliveryTitle = deliveryTitle;
        this.deliveryDateTitle = deliveryDateTitle;
        this.deliveryDetails = deliveryDetails;
        this.layoutDelivery = layoutDelivery;
        this.contentBinding = contentBinding;
        this.productBinding = productBinding;
        this.specialInstruction = specialInstruction;
        this.plasticFreeSwitch = plasticFreeSwitch;
        this.discount = discount;
        this.sectionsBinding = sectionsBinding;
        this.summary = summary;
        this.emptyView = emptyView;
        this.cardForm = cardForm;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cart layout is inflated detached and added by hand only on request, so bind always
        // sees the layout's own root; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves this block with id set to the lookup that failed, which the code
        // after it turns into the exception message.
        missingId: {
            id = R.id.shimmer_cart;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.nested_scroll_cart;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.cart_header;
            LinearLayout cartHeader = ViewBindings.findChildViewById(rootView, id);
            if (cartHeader == null) {
                break missingId;
            }

            id = R.id.cart_delivery_header;
            LinearLayout deliveryHeader = ViewBindings.findChildViewById(rootView, id);
            if (deliveryHeader == null) {
                break missingId;
            }

            id = R.id.cart_pickup_header;
            LinearLayout pickupHeader = ViewBindings.findChildViewById(rootView, id);
            if (pickupHeader == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_header_title;
            TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTitle == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_date_title;
            TextView deliveryDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateTitle == null) {
                break missingId;
            }

            // This null check covers only the section's root view; its children are left to
            // CartDeliveryDetailsBinding.bind, and nothing here catches what that call throws.
            id = R.id.cart_delivery_details;
            View deliveryDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsView == null) {
                break missingId;
            }
            CartDeliveryDetailsBinding deliveryDetails = CartDeliveryDetailsBinding.bind(deliveryDetailsView);

            // The same id is looked up again, so this finds the same view as the lookup above and,
            // once that one has succeeded, does not break out here.
            id = R.id.cart_delivery_details;
            View layoutDeliveryView = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryView == null) {
                break missingId;
            }
            CartDeliveryDetailsBinding layoutDelivery = CartDeliveryDetailsBinding.bind(layoutDeliveryView);

            // Nested bindings are built as soon as their root is found, so a failure inside one of
            // them is thrown before later ids such as cart_best_paired are checked.
            id = R.id.cart_items;
            View contentBindingView = ViewBindings.findChildViewById(rootView, id);
            if (contentBindingView == null) {
                break missingId;
            }
            ContentBinding contentBinding = ContentBinding.bind(contentBindingView);

            id = R.id.cart_best_paired;
            View productBindingView = ViewBindings.findChildViewById(rootView, id);
            if (productBindingView == null) {
                break missingId;
            }
            ProductRecyclerBinding productBinding = ProductRecyclerBinding.bind(productBindingView);

            id = R.id.tv_cart_special_instruction;
            TextView specialInstruction = ViewBindings.findChildViewById(rootView, id);
            if (specialInstruction == null) {
                break missingId;
            }

            // The generic lookup result is assigned to SwitchCompat, so a view of another class
            // under this id fails with ClassCastException rather than the missing-view error.
            id = R.id.switch_cart_plastic_free;
            SwitchCompat plasticFreeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (plasticFreeSwitch == null) {
                break missingId;
            }

            id = R.id.cart_discount;
            View discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }
            CartDiscountBinding discount = CartDiscountBinding.bind(discountView);

            id = R.id.cart_payment_section;
            View sectionsBindingView = ViewBindings.findChildViewById(rootView, id);
            if (sectionsBindingView == null) {
                break missingId;
            }
            PaymentSectionBinding sectionsBinding = PaymentSectionBinding.bind(sectionsBindingView);

            id = R.id.cart_summary;
            View summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }
            CartSummaryBinding summary = CartSummaryBinding.bind(summaryView);

            id = R.id.cart_empty_view;
            View emptyViewView = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewView == null) {
                break missingId;
            }
            CartEmptyViewBinding emptyView = CartEmptyViewBinding.bind(emptyViewView);

            // cart_total_bar is the last id; when every earlier one is present, a missing total
            // bar is what the exception reports.
            id = R.id.cart_total_bar;
            View cardFormView = ViewBindings.findChildViewById(rootView, id);
            if (cardFormView == null) {
                break missingId;
            }
            CartTotalBarBinding cardForm = CartTotalBarBinding.bind(cardFormView);

            // Reached only when all eighteen lookups succeeded; the root must be a
            // CoordinatorLayout or this cast throws ClassCastException.
            return new FragmentCartBinding((CoordinatorLayout) rootView, shimmer, nestedScroll, cartHeader, deliveryHeader, pickupHeader, deliveryTitle, deliveryDateTitle, deliveryDetails, layoutDelivery, contentBinding, productBinding, specialInstruction, plasticFreeSwitch, discount, sectionsBinding, summary, emptyView, cardForm);
        }
        // getResourceName turns the failed id into package:type/entry form; an id that is not a
        // known resource would instead make this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
