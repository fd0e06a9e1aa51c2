/*
 * Binds a text-input field inflated into a caller's container. inflate adds the layout's views
 * under parent, then binds with parent as root. bind finds the edit text, an action text, an error
 * text and a title text, and throws naming the first one absent. The edit text is stored as
 * content and the action text as control, so callers read them by those field names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/item_text_input_control_2.xml, as the generated view binding does. */
public final class ItemTextInputControl2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText content;

    @NonNull
    public final TextView control;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView label;

    public ItemTextInputControl2Binding(@NonNull View rootView, @NonNull EditText content, @NonNull TextView control, @NonNull TextView error, @NonNull TextView label) {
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
    public static ItemTextInputControl2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is refused up front, because the views are added to it and it becomes the
        // binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate attaches the views to parent directly, so there is no separate
        // addView step.
        inflater.inflate(R.layout.item_text_input_control_2, parent);
        // Binding parent means lookups search everything under the container, so the container
        // should hold only one set of these IDs.
        return bind(parent);
    }

    @NonNull
    public static ItemTextInputControl2Binding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the first missing view,
        // for the exception.
        missingId: {
            id = R.id.edt_field;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView control = ViewBindings.findChildViewById(rootView, id);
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

            // The root is kept as a plain View, so this works for any container type.
            return new ItemTextInputControl2Binding(rootView, content, control, error, label);
        }
        // Example: without the action text, the message ends in <package>:id/tv_action.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
