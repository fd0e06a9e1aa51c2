/*
 * Binds the agreement updates dialog's title text, description text and primary button under a
 * CardView root. inflate inflates the layout and passes its root to bind. bind is the only code
 * that builds an instance: it finds each view by id or throws with the name of the first one
 * missing.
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

/** Binds the views of layout/dialog_agreement_updates.xml, as the generated view binding does. */
public final class DialogAgreementUpdatesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleView;

    /**
     * Holds the tv_description view.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * Holds the btn_primary view.
     */
    @NonNull
    public final Button actionButton;

    /**
     * Because the constructor is private, every instance comes from bind and has passed its checks
     * for all three views.
     */
    private DialogAgreementUpdatesBinding(@NonNull CardView rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the dialog's CardView. When
        // attachToParent is true, the view is then added to parent by hand, and a null parent
        // fails there.
        View root = inflater.inflate(R.layout.dialog_agreement_updates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementUpdatesBinding bind(@NonNull View rootView) {
        int id;
        // Looks up tv_title, tv_description and btn_primary in that order, with id tracking the
        // one currently checked.
        missingId: {
            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.btn_primary;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException in this cast.
            return new DialogAgreementUpdatesBinding((CardView) rootView, titleView, subtitleView, actionButton);
        }
        // Builds the message from the resource name of the id that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
