/*
 * Inflates the link-card dialog layout, detached or attached to a parent on request, and binds its
 * button, title and message, all three required. inflate always passes false to the inflater and
 * adds the root by hand, so the returned root keeps layout parameters worked out against parent
 * while attachment follows the caller's flag. bind then checks the ids in a fixed order and fails
 * on the first missing view.
 */
package ph.ixrabex.shakeysapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_link_card.xml, as the generated view binding does. */
public final class DialogLinkCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    private DialogLinkCardBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.button = button;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_link_card, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null even
            // though the parameter is marked @Nullable.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLinkCardBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and lands on the error path, with id
        // still holding the view that failed.
        missingId: {
            id = R.id.btn_link_card;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.tv_link_card_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_link_card_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout, the root type of this layout; any
            // other view type throws ClassCastException.
            return new DialogLinkCardBinding((LinearLayout) rootView, button, titleText, messageText);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
