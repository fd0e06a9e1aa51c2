/*
 * Binds the my-orders layout, a TabLayout and a ViewPager2 under a CoordinatorLayout root, into
 * typed fields. inflate builds the tree from R.layout.fragment_my_orders and delegates to bind,
 * which requires tab_layout, view_pager_orders and tab_layout_container in that order and throws a
 * NullPointerException naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_my_orders.xml, as the generated view binding does. */
public final class FragmentMyOrdersBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentMyOrdersBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; the root is attached by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the exception after the labeled block names the missing
        // one.
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager_orders;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // tab_layout_container is required for bind to succeed but has no field, so removing
            // it from the layout breaks binding.
            id = R.id.tab_layout_container;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
            return new FragmentMyOrdersBinding((CoordinatorLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
