/*
 * Holds the super card header layout's root CardView and its two TextViews. inflate creates the
 * view tree and bind resolves the children by id. bind returns the binding only when both children
 * are present and otherwise throws a NullPointerException that names the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_super_card_header.xml, as the generated view binding does. */
public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView cardSubtitle;

    public CardHeaderBinding(@NonNull CardView rootView, @NonNull TextView cardTitle, @NonNull TextView cardSubtitle) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the caller's attachToParent alone decides; passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_super_card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // cardSubtitle is the view with id tv_title, an id not named after the field. If that
            // id changes in the layout, bind throws here.
            id = R.id.tv_title;
            TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cardSubtitle == null) {
                break missingId;
            }

            return new CardHeaderBinding((CardView) rootView, cardTitle, cardSubtitle);
        }
        // getResourceName turns the saved id into its full resource name for the exception
        // message, so the failure names the first child not found. The lookups stop at that first
        // miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
