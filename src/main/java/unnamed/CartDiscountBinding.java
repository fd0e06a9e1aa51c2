/*
 * Holds typed references to the cart discount layout's views, so callers do not look them up by id
 * again. The inflate overloads build the view tree from R.layout.layout_cart_discount and pass its
 * root to bind. bind finds each required child by id in a fixed order and wraps the nested card
 * layout in its own IncludedLayoutBinding. An instance exists only when every lookup succeeds;
 * otherwise bind throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_cart_discount.xml, as the generated view binding does. */
public final class CartDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View divider;

    @NonNull
    public final IncludedLayoutBinding selectedCardLayout;

    /**
     * Private, so every instance comes from bind, which has already checked that all seven
     * references are non-null.
     */
    private CartDiscountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull ImageView checkIcon, @NonNull TextView valueText, @NonNull View divider, @NonNull IncludedLayoutBinding selectedCardLayout) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.checkIcon = checkIcon;
        this.valueText = valueText;
        this.divider = divider;
        this.selectedCardLayout = selectedCardLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater returns the inflated root and not the
        // parent. The parent still supplies layout params, and the addView below does any
        // attaching.
        View root = inflater.inflate(R.layout.layout_cart_discount, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartDiscountBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id of the view that
        // was missing.
        int id;
        // A labelled block: any failed lookup breaks out to the error path after it. Only a
        // complete set of views reaches the constructor.
        missingId: {
            id = R.id.cart_discount_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_cart_discount_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_cart_discount_check;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.tv_cart_discount_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.cart_discount_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.cart_discount_selected_card;
            // Looked up as a plain View because it is the root of an included layout, which gets
            // its own binding next.
            View selectedCardLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (selectedCardLayoutView == null) {
                break missingId;
            }
            // Hands the included layout's children to its own binding class, which sits in one
            // field here.
            IncludedLayoutBinding selectedCardLayout = IncludedLayoutBinding.bind(selectedCardLayoutView);

            // The cast needs the layout's root element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new CartDiscountBinding((LinearLayout) rootView, container, icon, checkIcon, valueText, divider, selectedCardLayout);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
