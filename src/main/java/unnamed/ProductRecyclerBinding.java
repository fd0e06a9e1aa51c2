/*
 * Binds an already inflated view to its rootLayout and shimmerLayout children, found below the
 * given root; bind is the only factory here, so callers inflate the layout themselves. The root is
 * kept as a plain View and is not itself rootLayout. If either child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** A product section with its loading shimmer (the cart's best-paired products: fragment_cart's cart_best_paired). */
public final class ProductRecyclerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private ProductRecyclerBinding(@NonNull View rootView, @NonNull ConstraintLayout rootLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductRecyclerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception below names whichever view was not
        // found, checked in order rootLayout then shimmerLayout.
        int id = R.id.rootLayout;
        ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
        if (rootLayout != null) {
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout != null) {
                return new ProductRecyclerBinding(rootView, rootLayout, shimmerLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
