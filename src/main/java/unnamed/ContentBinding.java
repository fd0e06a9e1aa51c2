/*
 * Wraps an already inflated view that holds a RecyclerView and a ShimmerFrameLayout, and checks
 * that both exist before handing them out. Instances come only from bind. The root is kept as a
 * plain View, so any view type can serve as the root.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** A list section with its loading shimmer (the cart's items: fragment_cart's cart_items). */
public final class ContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private ContentBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when either lookup fails the message names that
        // view: recyclerView is checked first, then shimmerLayout.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout != null) {
                return new ContentBinding(rootView, recyclerView, shimmerLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
