/*
 * Inflates or wraps the order tracker layout, whose root is a CoordinatorLayout, and exposes seven
 * of its views: the order-now button, an empty view, the form layout, a shimmer placeholder, the
 * active orders list, a swipe-refresh layout and the orders title. bind checks eight ids in a
 * fixed order and throws on the first missing one; tv_description is required but not kept. Both
 * inflate overloads reach bind after a detached inflate, adding the root to parent only when
 * asked. Any view is reached through these fields once bind has returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView;

/** Binds the views of layout/fragment_tracker.xml, as the generated view binding does. */
public final class FragmentTrackerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button button;

    /**
     * A ShakeysEmptyView found under empty_view; bind only checks that it exists and sets nothing
     * on it.
     */
    @NonNull
    public final ShakeysEmptyView emptyView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Shimmer placeholder from shimmer_frame_list, held beside the list and the empty view so the
     * screen can switch among them.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Unlike the sub-option products binding, this refresh layout is a child found by id, not the
     * root.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Public, so a binding can also be built from views already in hand, skipping bind's presence
     * checks.
     */
    public FragmentTrackerBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button, @NonNull ShakeysEmptyView emptyView, @NonNull ConstraintLayout contentLayout, @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.button = button;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.shimmer = shimmer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated view as the return value; attaching, when asked, happens in the
        // next step.
        View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first of eight ordered lookups; if several views are missing, only the earliest
            // in this order is named.
            id = R.id.btn_order_now;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.empty_view;
            ShakeysEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layout_form;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_frame_list;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.rv_active_orders;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title_orders;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // tv_description must exist for bind to succeed, yet it is not stored, so code needing
            // it has to search rootView itself.
            id = R.id.tv_description;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast needs a CoordinatorLayout root; reached only when all eight ids were found.
            return new FragmentTrackerBinding((CoordinatorLayout) rootView, button, emptyView, contentLayout, shimmer, recyclerView, refreshLayout, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
