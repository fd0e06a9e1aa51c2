/*
 * Gives typed access to the super-card header's close image. inflate adds the layout into parent
 * and then binds parent itself, so getRoot returns the parent that was passed in. bind looks the
 * image up among the root's children by id and throws NullPointerException with the resource name
 * when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/header_super_card_v2.xml, as the generated view binding does. */
public final class HeaderSuperCardV2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeImage;

    private HeaderSuperCardV2Binding(@NonNull View rootView, @NonNull ImageView closeImage) {
        this.rootView = rootView;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderSuperCardV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent and no attach flag, the inflated views are added to parent, so parent is
        // the root to bind.
        inflater.inflate(R.layout.header_super_card_v2, parent);
        return bind(parent);
    }

    @NonNull
    public static HeaderSuperCardV2Binding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block to the error path, with id still holding the id
        // that was not found.
        missingId: {
            id = R.id.close_image;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            return new HeaderSuperCardV2Binding(rootView, closeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
