/*
 * Inflates the status toolbar layout straight into a parent and binds its app bar, toolbar and
 * subtitle, with the parent serving as the root. Unlike the detached bindings, inflate has no
 * attach flag and accepts no null parent, so the views always land in parent. bind, which can also
 * be called on its own, searches parent's descendants for the three ids.
 */
package ph.ixrabex.shakeysapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_toolbar_status.xml, as the generated view binding does. */
public final class LayoutToolbarBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever container the caller passes, not a view
     * that the layout defines.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView subtitleText;

    private LayoutToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked by hand because @NonNull is not enforced at run time, so a null parent fails
        // here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_toolbar_status, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout_status;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_status;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // No cast is needed because rootView is kept as a View, and the toolbar and subtitle
            // are found wherever they sit beneath it.
            return new LayoutToolbarBinding(rootView, appBarLayout, toolbar, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
