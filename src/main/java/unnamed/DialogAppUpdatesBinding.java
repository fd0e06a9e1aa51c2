/*
 * Binds the app updates dialog's title, description, update button and later button under a
 * CardView root. inflate inflates the layout and passes its root to bind. bind finds the four
 * views by id in a fixed order and throws with the name of the first one that is missing, so a
 * returned binding always has all four.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_app_updates.xml, as the generated view binding does. */
public final class DialogAppUpdatesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    /**
     * Holds the btn_update view.
     */
    @NonNull
    public final Button updateButton;

    /**
     * Holds the btn_later view.
     */
    @NonNull
    public final Button laterButton;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private DialogAppUpdatesBinding(@NonNull CardView rootView, @NonNull TextView title, @NonNull TextView description, @NonNull Button updateButton, @NonNull Button laterButton) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.updateButton = updateButton;
        this.laterButton = laterButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the CardView root comes back, not the parent. If
        // attachToParent is true, it is then added to parent, which must be non-null on that path.
        View root = inflater.inflate(R.layout.dialog_app_updates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdatesBinding bind(@NonNull View rootView) {
        int id;
        // The order is tv_title, tv_description, btn_update, btn_later. A null at any step breaks
        // out with id still holding that step's id.
        missingId: {
            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.btn_update;
            Button updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.btn_later;
            Button laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast throws ClassCastException if
            // the root is not a CardView.
            return new DialogAppUpdatesBinding((CardView) rootView, title, description, updateButton, laterButton);
        }
        // The resource name of the failed id makes the message readable, where the raw integer
        // would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
