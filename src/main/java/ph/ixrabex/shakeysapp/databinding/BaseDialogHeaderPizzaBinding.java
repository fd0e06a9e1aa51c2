/*
 * Inflates the header layout directly into a caller's parent and binds the single header image in
 * it, throwing when that image is missing.
 */
package ph.ixrabex.shakeysapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_header_link_card.xml, as the generated view binding does. */
public final class BaseDialogHeaderPizzaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    private BaseDialogHeaderPizzaBinding(@NonNull View rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogHeaderPizzaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so this check turns a null parent
        // into a NullPointerException with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.dialog_header_link_card, parent);
        // The two-argument inflate attaches the views to parent, so the binding is built on parent
        // itself, and getRoot later returns that container rather than a view of the layout.
        return bind(parent);
    }

    @NonNull
    public static BaseDialogHeaderPizzaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, after a break, the exception below names the
            // view that was not found.
            id = R.id.iv_link_card_header;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new BaseDialogHeaderPizzaBinding(rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
