/*
 * Binds a mobile-number field inflated into a caller's container. inflate adds the layout's views
 * under parent and binds with parent as root. bind finds six views in order: container, underline,
 * edit text, prefix text, error text and label text. It returns them or throws naming the first
 * one missing. The container and underline are only needed as plain Views, so they are typed View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_mobile_number_field.xml, as the generated view binding does. */
public final class LayoutMobileNumberFieldBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View container;

    @NonNull
    public final View underline;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView prefix;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView label;

    /**
     * Public, so a binding can also be built from views already at hand; nothing checks that they
     * sit under rootView.
     */
    public LayoutMobileNumberFieldBinding(@NonNull View rootView, @NonNull View container, @NonNull View underline, @NonNull EditText editText, @NonNull TextView prefix, @NonNull TextView error, @NonNull TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.underline = underline;
        this.editText = editText;
        this.prefix = prefix;
        this.error = error;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMobileNumberFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected before any work, since it receives the views and becomes the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate attaches the views to parent directly.
        inflater.inflate(R.layout.layout_mobile_number_field, parent);
        // Lookups then run over everything under the container, so a second inflate into the same
        // container would leave duplicate IDs, and the first ones found would be bound.
        return bind(parent);
    }

    @NonNull
    public static LayoutMobileNumberFieldBinding bind(@NonNull View rootView) {
        int id;
        // id always names the lookup in progress, so a break carries the failing ID to the
        // exception.
        missingId: {
            id = R.id.layout_mobile_container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.mobile_underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }

            id = R.id.edt_mobile_field;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tv_mobile_prefix;
            TextView prefix = ViewBindings.findChildViewById(rootView, id);
            if (prefix == null) {
                break missingId;
            }

            id = R.id.tv_mobile_error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.tv_mobile_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root stays a plain View, so no cast can fail here.
            return new LayoutMobileNumberFieldBinding(rootView, container, underline, editText, prefix, error, label);
        }
        // Example: a field without its prefix text throws with a message ending in
        // <package>:id/tv_mobile_prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
