/*
 * Finds the five views of the toolbar layout (app bar, toolbar, title, icon and action image) and
 * keeps them with the view they were found under. inflate adds the layout's views into the given
 * parent, so that parent becomes the view that bind searches and getRoot returns. bind looks the
 * views up one at a time and throws, naming the first id it cannot find.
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

/** Binds the views of layout/layout_shakeys_toolbar.xml, as the generated view binding does. */
public final class LayoutShakeysToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgAction;

    public LayoutShakeysToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull ImageView imgIcon, @NonNull ImageView imgAction) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.imgIcon = imgIcon;
        this.imgAction = imgAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShakeysToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation does not stop a Java caller from passing null, so this check fails early
        // with the argument's name instead of failing inside inflate.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so the views are looked
        // up under parent rather than under a returned root.
        inflater.inflate(R.layout.layout_shakeys_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutShakeysToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so the throw below reports the id that was
        // missing; lookups stop at the first miss.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.img_action;
            ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
            if (imgAction == null) {
                break missingId;
            }

            // rootView is the parent passed to inflate, or whatever view the caller gave to bind.
            return new LayoutShakeysToolbarBinding(rootView, appBar, toolbar, txtTitle, imgIcon, imgAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
