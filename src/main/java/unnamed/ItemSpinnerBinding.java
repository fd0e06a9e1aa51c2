/*
 * Binds a spinner field whose views are inflated straight into a caller's container instead of
 * into a row of their own. inflate adds the layout's views under parent, then binds with parent as
 * the root. bind looks up the content layout, the spinner, and the error and title texts by ID,
 * and throws naming the first one missing. The fields are final and hold views that live inside
 * the caller's container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/item_spinner.xml, as the generated view binding does. */
public final class ItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatSpinner control;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView label;

    public ItemSpinnerBinding(@NonNull View rootView, @NonNull LinearLayout content, @NonNull AppCompatSpinner control, @NonNull TextView error, @NonNull TextView label) {
        this.rootView = rootView;
        this.content = content;
        this.control = control;
        this.error = error;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected before inflating, since the views are added to parent and
        // parent then serves as the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate with a non-null root attaches to it, so the layout's views become
        // children of parent; the value it returns is not needed.
        inflater.inflate(R.layout.item_spinner, parent);
        // Calling inflate twice on one container adds a second set of views with the same IDs, and
        // the lookups then return the ones found first.
        return bind(parent);
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup lets a break carry the failing ID out to the exception
        // below.
        missingId: {
            id = R.id.layout_spinner_content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.spinner_field;
            AppCompatSpinner control = ViewBindings.findChildViewById(rootView, id);
            if (control == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // No cast is made, so the root stays a plain View and any container type can hold the
            // field.
            return new ItemSpinnerBinding(rootView, content, control, error, label);
        }
        // Example: a container without the spinner throws with a message ending in
        // <package>:id/spinner_field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
