/*
 * Binds the voucher screen's tab bar and pager, under a root that must be a ConstraintLayout. Both
 * inflate paths inflate without attaching, add the root to the parent only on request, and then
 * bind the returned root. bind looks up each required child by id in field order and throws,
 * naming the first one it cannot find. So a binding exists only when every view is present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/voucher.xml, as the generated view binding does. */
public final class VoucherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private VoucherBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps the returned view as the layout's own
        // root, which bind then casts. Attaching inside the inflater would return the parent
        // instead.
        View root = inflater.inflate(R.layout.voucher, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, so when both views are missing only tabLayout is
            // reported.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only after tabLayout is found; id is overwritten so a missing pager is the
            // one named.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, not the missing-view error.
            return new VoucherBinding((ConstraintLayout) rootView, tabLayout, viewPager);
        }
        // The id left by the failed lookup becomes a full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
