/*
 * Wraps the super card banner layout, whose only bound view is its FrameLayout root. inflate()
 * inflates layout_super_card_banner without attaching it and adds it to parent when asked. bind()
 * checks the root for null and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_super_card_banner.xml, as the generated view binding does. */
public final class BannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private BannerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_super_card_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // With no child views to look up, this null check is the only check made. A null root
        // throws a NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BannerBinding((FrameLayout) rootView);
    }
}
