/*
 * Wraps an inflated dialog header and holds its close, header and logo ImageViews so callers can
 * reach them without repeated lookups. Unlike the other bindings here, inflate puts the layout's
 * views straight into the given parent and then binds that parent, so the parent itself becomes
 * the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_base_header.xml, as the generated view binding does. */
public final class DialogBaseHeaderBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or whatever view was given to bind; getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView logoImage;

    private DialogBaseHeaderBinding(@NonNull View rootView, @NonNull ImageView closeImage, @NonNull ImageView headerImage, @NonNull ImageView logoImage) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.headerImage = headerImage;
        this.logoImage = logoImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the layout's views are attached directly to
        // it and it then serves as the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent and then binding parent means the three image views are found as
        // descendants of parent rather than of a separate inflated root.
        inflater.inflate(R.layout.dialog_base_header, parent);
        return bind(parent);
    }

    @NonNull
    public static DialogBaseHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was
        // missing, so the exception below names the first missing ID in the order close, header,
        // logo.
        missingId: {
            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            return new DialogBaseHeaderBinding(rootView, closeImage, headerImage, logoImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
