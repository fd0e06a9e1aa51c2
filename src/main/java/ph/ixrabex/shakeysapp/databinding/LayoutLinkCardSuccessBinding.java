/*
 * Binds the success panel of the link-card status: an icon, a title, a subtitle and a link text.
 * LayoutCardFormStatusBinding calls bind on the panel's included root, while the inflate methods
 * build the panel on its own. Either way all four views must exist, and a missing one ends in a
 * NullPointerException naming it.
 */
package ph.ixrabex.shakeysapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_link_card_success.xml, as the generated view binding does. */
public final class LayoutLinkCardSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView linkText;

    /**
     * The constructor is private, so bind is the only way a binding with all four views gets made.
     */
    private LayoutLinkCardSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView linkText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinkCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, which gives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinkCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here, so the returned view is the panel itself
        // rather than parent; attaching is done by addView below.
        View root = inflater.inflate(R.layout.layout_link_card_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinkCardSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_link_card_status_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The failure panel also uses tv_link_card_status_title, but findChildViewById
            // searches only below this rootView, so the lookup gets this panel's own title.
            id = R.id.tv_link_card_status_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_link_card_status_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_link_card_status_link;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            return new LayoutLinkCardSuccessBinding((LinearLayout) rootView, iconImage, titleText, subtitleText, linkText);
        }
        // Reached only after a break, with id holding whichever of the four lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
