/*
 * Holds the maintenance layout's views so callers reach them as fields instead of looking each one
 * up. inflate builds the view tree and passes it to bind. bind finds eleven child views by id and
 * stops at the first one that is missing, and the root itself must be a ConstraintLayout. The
 * constructor only stores the references, so a binding is valid only for the tree it came from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/activity_maintenance.xml, as the generated view binding does. */
public final class MaintenanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final ConstraintLayout upperLayout;

    @NonNull
    public final ConstraintLayout lowerLayout;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView firstLinkIcon;

    @NonNull
    public final ImageView secondLinkIcon;

    @NonNull
    public final ImageView thirdLinkIcon;

    @NonNull
    public final ImageView fourthLinkIcon;

    @NonNull
    public final ImageView fifthLinkIcon;

    @NonNull
    public final ImageView sixthLinkIcon;

    public MaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull Space topSpace, @NonNull ConstraintLayout upperLayout, @NonNull ConstraintLayout lowerLayout, @NonNull ImageView headerImage, @NonNull TextView messageText, @NonNull ImageView firstLinkIcon, @NonNull ImageView secondLinkIcon, @NonNull ImageView thirdLinkIcon, @NonNull ImageView fourthLinkIcon, @NonNull ImageView fifthLinkIcon, @NonNull ImageView sixthLinkIcon) {
        this.rootView = rootView;
        this.topSpace = topSpace;
        this.upperLayout = upperLayout;
        this.lowerLayout = lowerLayout;
        this.headerImage = headerImage;
        this.messageText = messageText;
        this.firstLinkIcon = firstLinkIcon;
        this.secondLinkIcon = secondLinkIcon;
        this.thirdLinkIcon = thirdLinkIcon;
        this.fourthLinkIcon = fourthLinkIcon;
        this.fifthLinkIcon = fifthLinkIcon;
        this.sixthLinkIcon = sixthLinkIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, so the
        // caller attaches and sizes the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the root by hand, so bind receives the layout's
        // own root rather than the parent. Passing parent still lets the root's layout params be
        // resolved. When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaintenanceBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found. The labelled block lets every check jump to the same error code.
        int id;
        missingId: {
            id = R.id.top_space;
            Space topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.cl_maintenance_upper;
            ConstraintLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
            if (upperLayout == null) {
                break missingId;
            }

            id = R.id.cl_maintenance_lower;
            ConstraintLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
            if (lowerLayout == null) {
                break missingId;
            }

            id = R.id.iv_maintenance_header;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            // The message field is bound from the view whose id is tv_title.
            id = R.id.tv_title;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The six icon fields follow the ids in order: facebook, instagram, messenger, tiktok,
            // web, x.
            id = R.id.iv_link_facebook;
            ImageView firstLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstLinkIcon == null) {
                break missingId;
            }

            id = R.id.iv_link_instagram;
            ImageView secondLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondLinkIcon == null) {
                break missingId;
            }

            id = R.id.iv_link_messenger;
            ImageView thirdLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdLinkIcon == null) {
                break missingId;
            }

            id = R.id.iv_link_tiktok;
            ImageView fourthLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthLinkIcon == null) {
                break missingId;
            }

            id = R.id.iv_link_web;
            ImageView fifthLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthLinkIcon == null) {
                break missingId;
            }

            id = R.id.iv_link_x;
            ImageView sixthLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (sixthLinkIcon == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new MaintenanceBinding((ConstraintLayout) rootView, topSpace, upperLayout, lowerLayout, headerImage, messageText, firstLinkIcon, secondLinkIcon, thirdLinkIcon, fourthLinkIcon, fifthLinkIcon, sixthLinkIcon);
        }
        // getResourceName gives the package:type/name form of the id. For example, a missing
        // iv_link_x gives a message ending in id/iv_link_x, which points to the view in the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
