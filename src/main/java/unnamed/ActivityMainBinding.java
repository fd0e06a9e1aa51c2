/*
 * Holds the main activity's content layout, its bottom navigation and the cart call-to-action,
 * under a CoordinatorLayout root. Both inflate() overloads end in bind(). bind() looks the three
 * views up in that order and wraps the call-to-action in its own LayoutCartCtaBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/activity_main.xml, as the generated view binding does. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final LayoutCartCtaBinding cta;

    private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout layout, @NonNull BottomNavigationView bottomNav, @NonNull LayoutCartCtaBinding cta) {
        this.rootView = rootView;
        this.layout = layout;
        this.bottomNav = bottomNav;
        this.cta = cta;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params from
        // parent. The root is added by hand only when asked, and bind() always gets the same root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves it naming the first
        // view not found. For example, with main_layout present but bottom_nav absent, the message
        // names bottom_nav.
        missingId: {
            id = R.id.main_layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.cta;
            View ctaView = ViewBindings.findChildViewById(rootView, id);
            if (ctaView == null) {
                break missingId;
            }
            // The cta child is bound through LayoutCartCtaBinding.bind, which gives its own views.
            LayoutCartCtaBinding cta = LayoutCartCtaBinding.bind(ctaView);

            return new ActivityMainBinding((CoordinatorLayout) rootView, layout, bottomNav, cta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
