/*
 * Gives typed access to the guest helper card's button, image, description and title. inflate adds
 * the layout into parent and then binds parent, so getRoot returns that parent. bind looks the
 * four ids up in a fixed order and stops at the first one not found. It throws
 * NullPointerException carrying that id's resource name, so a layout lacking both btn_banner and
 * tv_title reports btn_banner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/view_helper_card_guest.xml, as the generated view binding does. */
public final class HelperCardGuestBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    /**
     * Being public, it lets callers build a binding from views they found themselves, with none of
     * the null checks that bind makes.
     */
    public HelperCardGuestBinding(@NonNull View rootView, @NonNull Button actionButton, @NonNull ImageView imageView, @NonNull TextView descriptionView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HelperCardGuestBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_helper_card_guest, parent);
        return bind(parent);
    }

    @NonNull
    public static HelperCardGuestBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that failed.
        missingId: {
            id = R.id.btn_banner;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new HelperCardGuestBinding(rootView, actionButton, imageView, descriptionView, titleView);
        }
        // getResourceName gives the full package:type/name form of the failed id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
