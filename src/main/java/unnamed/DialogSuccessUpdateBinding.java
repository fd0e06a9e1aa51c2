/*
 * Binds the success-update dialog, a CardView root with a primary button, a close icon, a message
 * and a title. Both inflate paths hand the new tree to bind, which resolves the four IDs in order
 * and throws on the first missing one, so fields are never null on a binding returned by bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_success_update.xml, as the generated view binding does. */
public final class DialogSuccessUpdateBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Bound from R.id.btn_primary.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView closeImage;

    /**
     * Bound from R.id.tv_description; title below comes from R.id.tv_title.
     */
    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    public DialogSuccessUpdateBinding(@NonNull CardView rootView, @NonNull Button button, @NonNull ImageView closeImage, @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.closeImage = closeImage;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only lends layout params, and the addView below needs
        // it non-null when attaching.
        View root = inflater.inflate(R.layout.dialog_success_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Order is primary button, close icon, description, title; id is set before each lookup,
        // so after a break it holds the ID to report.
        missingId: {
            id = R.id.btn_primary;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Any root other than a CardView fails this cast.
            return new DialogSuccessUpdateBinding((CardView) rootView, button, closeImage, message, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
