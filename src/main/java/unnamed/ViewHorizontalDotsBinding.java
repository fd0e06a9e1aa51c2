/*
 * Wraps a parent view into which the horizontal-dots layout is inflated, exposing the one
 * LinearLayout that layout must contain. inflate adds the layout's views to the given parent and
 * then binds that same parent, so the binding's root is the parent rather than a new view. bind
 * finds the container by id and throws if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/view_horizontal_dots.xml, as the generated view binding does. */
public final class ViewHorizontalDotsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout value;

    public ViewHorizontalDotsBinding(@NonNull View rootView, @NonNull LinearLayout value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHorizontalDotsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is both the inflation target and the resulting root, so a null parent fails
        // here before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, this inflate call attaches the views to parent.
        // That is why the next line binds parent and not the returned view.
        inflater.inflate(R.layout.view_horizontal_dots, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHorizontalDotsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, which the code after the block uses to name it.
        missingId: {
            id = R.id.layout_dots_container;
            LinearLayout value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new ViewHorizontalDotsBinding(rootView, value);
        }
        // getResourceName turns the numeric id into its full name, as in
        // "<package>:id/layout_dots_container", so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
