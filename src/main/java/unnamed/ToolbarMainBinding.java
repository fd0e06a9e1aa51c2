/*
 * Binds the main screen's toolbar_main layout: an app bar, toolbar, logo, title, store section,
 * info and notification icons and the cart count text. inflate attaches the layout to a parent and
 * binds from there; bind checks the eight views in that order, stopping at the first missing one
 * and throwing with its resource name, so a binding exists only when all eight were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/toolbar_main.xml, as the generated view binding does. */
public final class ToolbarMainBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Looked up under tv_toolbar_title, the same ID the super card toolbar binding uses for its
     * title.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout clStore;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivNotification;

    /**
     * Found under tv_cart_count; the field name differs from the ID, so search the layout by the
     * ID when tracing this view.
     */
    @NonNull
    public final TextView cartCountView;

    private ToolbarMainBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull ConstraintLayout clStore, @NonNull ImageView ivInfo, @NonNull ImageView ivNotification, @NonNull TextView cartCountView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.clStore = clStore;
        this.ivInfo = ivInfo;
        this.ivNotification = ivNotification;
        this.cartCountView = cartCountView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns bind's argument, which after inflate is the parent, not the inflated toolbar.
        return rootView;
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws at once, since the layout is inflated straight into it and bind
        // then searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.toolbar_main, parent);
        return bind(parent);
    }

    @NonNull
    public static ToolbarMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so leaving the block by break carries the missing
        // view's ID; e.g. if iv_info is absent, the five earlier views were found and the
        // exception names iv_info.
        missingId: {
            id = R.id.app_bar_main;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_main;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.cl_store;
            ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
            if (clStore == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.tv_cart_count;
            TextView cartCountView = ViewBindings.findChildViewById(rootView, id);
            if (cartCountView == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views, so every field of the binding
            // is non-null.
            return new ToolbarMainBinding(rootView, appBarLayout, toolbar, ivLogo, tvTitle, clStore, ivInfo, ivNotification, cartCountView);
        }
        // The numeric ID becomes its resource name, so the error shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
