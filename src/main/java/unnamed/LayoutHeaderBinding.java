/*
 * Binds the social-login block: a title text and two login images under a LinearLayout root.
 * inflate builds the block from layout_social_login, attaches it by hand if asked, and passes its
 * root to bind. bind looks up the three views in order, and returns them or throws naming the
 * first one not found. The two images are stored as startImage and endImage in the order they are
 * looked up.
 */
package unnamed;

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

/** Binds the views of layout/layout_social_login.xml, as the generated view binding does. */
public final class LayoutHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final ImageView endImage;

    private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView startImage, @NonNull ImageView endImage) {
        this.rootView = rootView;
        this.title = title;
        this.startImage = startImage;
        this.endImage = endImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, but the block is attached only below, so bind
        // receives the block's own root. A true flag with a null parent throws.
        View root = inflater.inflate(R.layout.layout_social_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it naming the missing view for the
        // message below.
        missingId: {
            id = R.id.tv_social_login_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The first login image becomes startImage, and the second, found next, becomes
            // endImage.
            id = R.id.iv_facebook_login;
            ImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }

            id = R.id.iv_google_login;
            ImageView endImage = ViewBindings.findChildViewById(rootView, id);
            if (endImage == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException instead.
            return new LayoutHeaderBinding((LinearLayout) rootView, title, startImage, endImage);
        }
        // Example: if the second login image is absent, the message ends with its ID entry name,
        // <package>:id/iv_google_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
