/*
 * Wraps the past orders tab, rooted at a ConstraintLayout, and exposes the order-now button, a
 * content container, a custom empty view, the list, its swipe-refresh wrapper and a shimmer
 * loader. inflate builds the tree and passes it to bind. bind looks up the six views by id in
 * order and stops at the first one missing, throwing NullPointerException with its resource name.
 * Only a complete set of views produces an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView;

/** Binds the views of layout/fragment_past_orders_tab.xml, as the generated view binding does. */
public final class FragmentPastOrdersTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    /**
     * A child found by cl_past_orders_content and a separate object from the root that getRoot
     * returns, though both are ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The result of findChildViewById is cast to this custom view type, so a view of another class
     * under empty_view_past_orders throws ClassCastException.
     */
    @NonNull
    public final ShakeysEmptyView emptyView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    public FragmentPastOrdersTabBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull ConstraintLayout container, @NonNull ShakeysEmptyView emptyView, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPastOrdersTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPastOrdersTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflation never attaches anything and the parent only
        // supplies layout params. addView below requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_past_orders_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPastOrdersTabBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves id on the failed view. With the button
        // and container present but no empty_view_past_orders, the message names
        // empty_view_past_orders, and the list, refresh and shimmer are never looked up.
        missingId: {
            id = R.id.btn_past_orders_order_now;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cl_past_orders_content;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.empty_view_past_orders;
            ShakeysEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rv_past_orders_tab;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_past_orders;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.shimmer_past_orders;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentPastOrdersTabBinding((ConstraintLayout) rootView, button, container, emptyView, recycler, swipeRefresh, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
