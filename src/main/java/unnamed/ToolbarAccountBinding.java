/*
 * Binds the toolbar_account layout's views to typed fields: inflate attaches the layout to a
 * parent and then binds, and bind looks up each required view by ID, failing with the missing ID's
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/toolbar_account.xml, as the generated view binding does. */
public final class ToolbarAccountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView backButton;

    /** The same account icon, as the delivery date screen names it. */
    @NonNull
    public final ImageView ivAccount;

    @NonNull
    public final ImageView avatar;

    /**
     * All three image fields, backButton, ivAccount and avatar, hold the same iv_toolbar_action
     * view, so a change made through one name shows through the others.
     */
    private ToolbarAccountBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull ImageView backButton) {
        this.ivAccount = backButton;
        this.avatar = backButton;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the binding came from inflate, this is the parent the layout was attached to, not
        // the toolbar itself.
        return rootView;
    }

    @NonNull
    public static ToolbarAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.toolbar_account, parent);
        return bind(parent);
    }

    @NonNull
    public static ToolbarAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves the ID of the first missing
        // view, which the message below names; the toolbar is checked before the action icon.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_action;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            return new ToolbarAccountBinding(rootView, toolbar, backButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
