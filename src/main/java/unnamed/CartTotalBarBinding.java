/*
 * Gives typed access to the cart total bar: its summary container, item count, total price and
 * place-order button. Both inflate methods end in bind, which finds the four required children by
 * id and throws if any one is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_cart_total_bar.xml, as the generated view binding does. */
public final class CartTotalBarBinding implements ViewBinding {
    /**
     * The bound view itself, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout summaryContainer;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final Button placeOrderButton;

    private CartTotalBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout summaryContainer, @NonNull TextView itemCount, @NonNull TextView totalPrice, @NonNull Button placeOrderButton) {
        this.rootView = rootView;
        this.summaryContainer = summaryContainer;
        this.itemCount = itemCount;
        this.totalPrice = totalPrice;
        this.placeOrderButton = placeOrderButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartTotalBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout parameters are generated for the root.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, as the attach step calls addView on it.
     */
    @NonNull
    public static CartTotalBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the bar's own root and not the parent;
        // attaching happens just below.
        View root = inflater.inflate(R.layout.layout_cart_total_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartTotalBarBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves its id in id and jumps past the return to the throw; if several
        // views are missing only the first in lookup order is named, for example
        // tv_cart_item_count when it and btn_cart_place_order are both absent.
        missingId: {
            id = R.id.cart_summary_container;
            LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) {
                break missingId;
            }

            id = R.id.tv_cart_item_count;
            TextView itemCount = ViewBindings.findChildViewById(rootView, id);
            if (itemCount == null) {
                break missingId;
            }

            id = R.id.tv_cart_total_price;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.btn_cart_place_order;
            Button placeOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderButton == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout or this cast fails with a ClassCastException.
            return new CartTotalBarBinding((LinearLayout) rootView, summaryContainer, itemCount, totalPrice, placeOrderButton);
        }
        // Converts the numeric id to its resource name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
