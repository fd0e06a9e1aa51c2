/*
 * Binds the cart error dialog: a CardView root with two images, four text views and two buttons.
 * bind finds them in the order icon, image, header, title, message, description, action button,
 * primary button. The first one missing ends it with a NullPointerException whose message carries
 * that id's resource name. The binding only holds references; setting texts and click listeners is
 * left to whoever holds it.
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

/** Binds the views of layout/dialog_error_cart.xml, as the generated view binding does. */
public final class ErrorDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button button;

    @NonNull
    public final Button primaryButton;

    /**
     * Private: only bind constructs it, after all eight lookups succeed.
     */
    private ErrorDialogBinding(@NonNull CardView rootView, @NonNull ImageView icon, @NonNull ImageView image, @NonNull TextView header, @NonNull TextView title, @NonNull TextView message, @NonNull TextView description, @NonNull Button button, @NonNull Button primaryButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.header = header;
        this.title = title;
        this.message = message;
        this.description = description;
        this.button = button;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true adds it through parent.addView, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.dialog_error_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // icon and image are separate views, iv_error_icon and iv_error_image, and both must
            // exist in the layout, since neither lookup is optional.
            id = R.id.iv_error_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_error_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Four text views follow, each field matching its id: header holds tv_error_header,
            // title tv_error_title, message tv_error_message and description tv_error_description.
            id = R.id.tv_error_header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.tv_error_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_error_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // button holds btn_error_action and primaryButton btn_error_primary; if both are
            // missing, the message names btn_error_action, which is checked first.
            id = R.id.btn_error_action;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.btn_error_primary;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // Argument order matches the constructor; header, title, message and description are
            // all TextView and the two buttons are both Button, so swapping any pair would compile
            // and bind the wrong view.
            return new ErrorDialogBinding((CardView) rootView, icon, image, header, title, message, description, button, primaryButton);
        }
        // After a break, id is the first id whose lookup gave null; getResourceName turns it into
        // a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
