/*
 * Binds the cart's payment section layout to typed fields. inflate inflates the layout and hands
 * its root to bind, which looks up four child views by id and builds the binding only when all of
 * them are present. The root itself becomes the LinearLayout root, so the layout's top element
 * must be a LinearLayout. A missing view stops bind at the first absent id and throws with that
 * id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_cart_payment_section.xml, as the generated view binding does. */
public final class PaymentSectionBinding implements ViewBinding {
    /**
     * This is the object getRoot returns: the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerFrameLayout paymentMethodShimmer;

    @NonNull
    public final RecyclerView paymentMethodList;

    @NonNull
    public final TextView linkCardTitle;

    @NonNull
    public final RecyclerView linkCardList;

    private PaymentSectionBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout paymentMethodShimmer, @NonNull RecyclerView paymentMethodList, @NonNull TextView linkCardTitle, @NonNull RecyclerView linkCardList) {
        this.rootView = rootView;
        this.paymentMethodShimmer = paymentMethodShimmer;
        this.paymentMethodList = paymentMethodList;
        this.linkCardTitle = linkCardTitle;
        this.linkCardList = linkCardList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so the root takes its layout
        // params from parent. The next lines attach it, and they need a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_cart_payment_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSectionBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so after a break it names the first missing view.
        // Lookups run in field order and stop at the first one that fails.
        int id;
        missingId: {
            id = R.id.shimmer_cart_payment_methods;
            ShimmerFrameLayout paymentMethodShimmer = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodShimmer == null) {
                break missingId;
            }

            id = R.id.rv_cart_payment_methods;
            RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodList == null) {
                break missingId;
            }

            id = R.id.tv_cart_link_cards_title;
            TextView linkCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (linkCardTitle == null) {
                break missingId;
            }

            id = R.id.rv_cart_link_cards;
            RecyclerView linkCardList = ViewBindings.findChildViewById(rootView, id);
            if (linkCardList == null) {
                break missingId;
            }

            // This line is reached only when all four lookups found a view. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new PaymentSectionBinding((LinearLayout) rootView, paymentMethodShimmer, paymentMethodList, linkCardTitle, linkCardList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
