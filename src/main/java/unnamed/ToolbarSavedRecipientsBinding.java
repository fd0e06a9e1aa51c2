/*
 * Binds the toolbar_saved_recipients layout: an app bar, toolbar, title text and help and back
 * icons. inflate attaches the layout to a parent and binds from that parent; bind looks up the
 * five views by ID in order and throws with the first missing one's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/toolbar_saved_recipients.xml, as the generated view binding does. */
public final class ToolbarSavedRecipientsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ImageView helpButton;

    @NonNull
    public final ImageView backButton;

    /**
     * This constructor is public, so a binding can also be built from views a caller already
     * holds, skipping bind's lookups and checks.
     */
    public ToolbarSavedRecipientsBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ImageView helpButton, @NonNull ImageView backButton) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.helpButton = helpButton;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns bind's argument; after inflate that is the parent container.
        return rootView;
    }

    @NonNull
    public static ToolbarSavedRecipientsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated into this parent and bind searches it, so a null parent is
        // rejected first with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.toolbar_saved_recipients, parent);
        return bind(parent);
    }

    @NonNull
    public static ToolbarSavedRecipientsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so the break leaves the first missing view's ID; e.g.
        // a layout with no help icon fails naming iv_toolbar_saved_recipients_help, with the back
        // icon not yet checked.
        missingId: {
            id = R.id.app_bar_saved_recipients;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Uses the shared toolbar ID, as the account and super card toolbar bindings do.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_saved_recipients_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_saved_recipients_help;
            ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_saved_recipients_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            return new ToolbarSavedRecipientsBinding(rootView, appBarLayout, toolbar, toolbarTitle, helpButton, backButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
