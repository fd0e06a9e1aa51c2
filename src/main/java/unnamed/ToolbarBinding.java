/*
 * Binds the toolbar_super_card layout: inflate adds it to a parent and calls bind, which finds the
 * app bar, toolbar, title text and logo image by ID in that order and builds the binding only when
 * all four exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/toolbar_super_card.xml, as the generated view binding does. */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView webimgLogo;

    private ToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar, @NonNull TextView title, @NonNull ImageView webimgLogo) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.title = title;
        this.webimgLogo = webimgLogo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For an inflated binding this returns the parent passed to inflate, since bind is handed
        // the parent rather than the inflated layout.
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is attached straight to this parent, so a null parent is refused at once with
        // the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.toolbar_super_card, parent);
        return bind(parent);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when a view is absent the break leaves its ID for the
        // error; e.g. with the app bar and toolbar found but no tv_toolbar_title, the message
        // names tv_toolbar_title.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webimg_logo;
            ImageView webimgLogo = ViewBindings.findChildViewById(rootView, id);
            if (webimgLogo == null) {
                break missingId;
            }

            return new ToolbarBinding(rootView, appBar, toolbar, title, webimgLogo);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
