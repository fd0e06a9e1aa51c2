/*
 * Wraps the past vouchers tab: a list, its swipe-refresh wrapper and a shimmer loader under a
 * ConstraintLayout root. bind finds the three children by id and throws NullPointerException
 * naming the first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_past_vouchers_tab.xml, as the generated view binding does. */
public final class FragmentPastVouchersTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Not a separate child: bind fills it with the same root view held in rootView, so coorLayout
     * and getRoot return one object.
     */
    @NonNull
    public final ConstraintLayout coorLayout;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    public FragmentPastVouchersTabBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout coorLayout, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.coorLayout = coorLayout;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPastVouchersTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPastVouchersTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. addView does the attaching when attachToParent is
        // true, so a null parent then throws.
        View root = inflater.inflate(R.layout.fragment_past_vouchers_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPastVouchersTabBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. If rv_past_vouchers and swipe_refresh_layout exist but
        // view_shimmer does not, the message names view_shimmer.
        missingId: {
            id = R.id.rv_past_vouchers;
            // findChildViewById searches only below rootView, so an id set on the root itself is
            // not found.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.view_shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            // rootView is cast twice, once for the private root and once for coorLayout, and both
            // casts need the root to be a ConstraintLayout.
            return new FragmentPastVouchersTabBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh, (ConstraintLayout) rootView, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
