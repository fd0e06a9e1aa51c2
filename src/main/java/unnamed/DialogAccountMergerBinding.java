/*
 * Holds the two views of the account merger dialog, a primary button and a merge message text,
 * under a CardView root. inflate inflates the layout and passes its root to bind. bind looks up
 * each view by id and either builds the binding or throws with the name of the first missing id.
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

/** Binds the views of layout/dialog_account_merger.xml, as the generated view binding does. */
public final class DialogAccountMergerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    /**
     * This constructor is public, so a binding can also be built from views obtained without going
     * through bind's checks.
     */
    public DialogAccountMergerBinding(@NonNull CardView rootView, @NonNull Button button, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountMergerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountMergerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the CardView itself. Attaching, when
        // requested, is done afterwards with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_account_merger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountMergerBinding bind(@NonNull View rootView) {
        int id;
        // Looks up btn_primary and then tv_merge_message. id keeps the last id tried, so the throw
        // below reports the view that was not found.
        missingId: {
            id = R.id.btn_primary;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.tv_merge_message;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when both views exist. A root of any type other than CardView throws
            // ClassCastException.
            return new DialogAccountMergerBinding((CardView) rootView, button, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
