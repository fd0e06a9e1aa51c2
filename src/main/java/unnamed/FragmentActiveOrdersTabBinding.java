/*
 * Holds the views of the active orders tab after checking that each one exists. inflate creates
 * the layout and hands its root to bind, which looks up every child by id in a fixed order and
 * either builds the binding or throws for the first id it cannot find. Callers then read the
 * public fields, and getRoot returns the top ConstraintLayout for use as the screen's view.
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

/** Binds the views of layout/fragment_active_orders_tab.xml, as the generated view binding does. */
public final class FragmentActiveOrdersTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ShakeysEmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Stores the views without checking them; bind is the path that ensures each one is non-null
     * before this runs.
     */
    public FragmentActiveOrdersTabBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull ConstraintLayout contentLayout, @NonNull ShakeysEmptyView emptyView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActiveOrdersTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build LayoutParams from, so the root's
        // layout attributes are not applied until something adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActiveOrdersTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true it is added
        // afterwards, so parent must then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_active_orders_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActiveOrdersTabBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block and skips the return; id still holds the id
        // being looked up, which is what the error reports.
        missingId: {
            // Lookups run in this order, so if several views are missing, only the first one here,
            // the order button, is named in the exception.
            id = R.id.btn_active_orders_order_now;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cl_active_orders_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.empty_view_active_orders;
            ShakeysEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rv_active_orders_tab;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_active_orders;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_active_orders;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException even when every child was found.
            return new FragmentActiveOrdersTabBinding((ConstraintLayout) rootView, button, contentLayout, emptyView, recyclerView, refreshLayout, shimmerLayout);
        }
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
