/*
 * Binds the three views of the temporarily locked dialog, a primary button, a close image and a
 * description text, under a CardView root. inflate inflates the layout and hands its root to bind.
 * bind looks the views up one at a time and throws on the first absent id, so every binding it
 * returns holds all three views.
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

/** Binds the views of layout/dialog_account_temporary_locked.xml, as the generated view binding does. */
public final class DialogAccountTemporaryLockedBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button button;

    /**
     * The iv_close view, typed as an ImageView and not a Button.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * Holds the tv_description view.
     */
    @NonNull
    public final TextView message;

    public DialogAccountTemporaryLockedBinding(@NonNull CardView rootView, @NonNull Button button, @NonNull ImageView closeButton, @NonNull TextView message) {
        this.rootView = rootView;
        this.button = button;
        this.closeButton = closeButton;
        this.message = message;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountTemporaryLockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountTemporaryLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not the parent, is returned. If
        // attachToParent is true, the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.dialog_account_temporary_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountTemporaryLockedBinding bind(@NonNull View rootView) {
        int id;
        // Checks btn_primary, then iv_close, then tv_description. Each failed check jumps past the
        // return with id still set to the lookup that failed.
        missingId: {
            id = R.id.btn_primary;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is cast to CardView, so any other root type throws ClassCastException here.
            return new DialogAccountTemporaryLockedBinding((CardView) rootView, button, closeButton, message);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
