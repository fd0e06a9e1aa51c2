/*
 * Binds the change-contact-info dialog: a NestedScrollView root with a button, a title text and an
 * included contact form that gets its own nested binding. bind checks four IDs in a fixed order
 * and builds the object only when all are present; otherwise it throws with the name of the first
 * missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_change_contact_info.xml, as the generated view binding does. */
public final class DialogChangeContactInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button submit;

    /**
     * Nested binding for the included contact form layout, created in bind from the included view.
     */
    @NonNull
    public final ContactFormBinding contactForm;

    @NonNull
    public final TextView msgCancel;

    public DialogChangeContactInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button submit, @NonNull ContactFormBinding contactForm, @NonNull TextView msgCancel) {
        this.rootView = rootView;
        this.submit = submit;
        this.contactForm = contactForm;
        this.msgCancel = msgCancel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only lends layout params; with attachToParent
        // true the parent must not be null, since addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_change_contact_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeContactInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button stored as submit comes from R.id.btn_go_back_search_off, and msgCancel
            // below comes from R.id.tv_title.
            id = R.id.btn_go_back_search_off;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.include_contact_form;
            View contactFormView = ViewBindings.findChildViewById(rootView, id);
            if (contactFormView == null) {
                break missingId;
            }
            // The included view is handed to ContactFormBinding.bind, which does its own ID checks
            // and may throw before the remaining lookups here run.
            ContactFormBinding contactForm = ContactFormBinding.bind(contactFormView);

            id = R.id.tv_title;
            TextView msgCancel = ViewBindings.findChildViewById(rootView, id);
            if (msgCancel == null) {
                break missingId;
            }

            // The map view is only checked for presence and is not kept; a layout without it still
            // fails binding, with its ID in the message.
            id = R.id.map;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedScrollView.
            return new DialogChangeContactInfoBinding((NestedScrollView) rootView, submit, contactForm, msgCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
