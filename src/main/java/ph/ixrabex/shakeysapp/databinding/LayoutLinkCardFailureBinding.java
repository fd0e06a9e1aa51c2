/*
 * Binds the failure panel of the link-card status, with its title, message and action button. The
 * panel can be inflated here, or bound through bind alone when it is already part of a larger
 * layout, as LayoutCardFormStatusBinding does with its included failure item.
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

/** Binds the views of layout/layout_link_card_failure.xml, as the generated view binding does. */
public final class LayoutLinkCardFailureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button actionButton;

    private LayoutLinkCardFailureBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinkCardFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument inflate leaves the panel unattached and without layout parameters from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinkCardFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives the root parent's layout rules without adding
        // it; attaching happens below only when asked.
        View root = inflater.inflate(R.layout.layout_link_card_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinkCardFailureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The title and message are looked up before the button, so when several are missing,
            // the first one in this order is reported.
            id = R.id.tv_link_card_status_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_link_card_status_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.btn_link_card_status_action;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so the view handed to bind must be this panel's
            // root.
            return new LayoutLinkCardFailureBinding((LinearLayout) rootView, titleText, messageText, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
