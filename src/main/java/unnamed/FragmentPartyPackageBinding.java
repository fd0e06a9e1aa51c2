/*
 * Wraps the party package screen, whose layout exposes only its root CoordinatorLayout and no
 * child views. inflate builds the tree and passes it to bind, which checks for null and wraps it.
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
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_party_package.xml, as the generated view binding does. */
public final class FragmentPartyPackageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentPartyPackageBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPartyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens through addView when
        // attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_party_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartyPackageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookups happen, so any root is accepted as long as it is a CoordinatorLayout;
        // any other type makes this cast throw ClassCastException.
        return new FragmentPartyPackageBinding((CoordinatorLayout) rootView);
    }
}
