/*
 * Holds the contact form's views. inflate builds the layout and hands it to bind, which looks up
 * each required child by id. bind either returns a binding holding all five views or throws,
 * naming the first id it could not find. Callers then read the name, email and mobile fields and
 * the error text through the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

/** Binds the views of layout/layout_contact_form.xml, as the generated view binding does. */
public final class ContactFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShakeysEditText firstName;

    @NonNull
    public final ShakeysEditText lastName;

    @NonNull
    public final ShakeysEditText email;

    @NonNull
    public final ShakeysMobileNumber mobileNumber;

    @NonNull
    public final TextView contactInfoErrorText;

    public ContactFormBinding(@NonNull ConstraintLayout rootView, @NonNull ShakeysEditText firstName, @NonNull ShakeysEditText lastName, @NonNull ShakeysEditText email, @NonNull ShakeysMobileNumber mobileNumber, @NonNull TextView contactInfoErrorText) {
        this.rootView = rootView;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.contactInfoErrorText = contactInfoErrorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the view is added by hand below, so it joins the parent at
        // most once. Passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_contact_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFormBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. When a view is missing, the labeled break leaves id
        // holding that view's id for the error message.
        missingId: {
            id = R.id.et_contact_first_name;
            ShakeysEditText firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.et_contact_last_name;
            ShakeysEditText lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.et_contact_email;
            ShakeysEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.et_contact_mobile_number;
            ShakeysMobileNumber mobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_contact_info_error;
            TextView contactInfoErrorText = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoErrorText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ContactFormBinding((ConstraintLayout) rootView, firstName, lastName, email, mobileNumber, contactInfoErrorText);
        }
        // getResourceName gives the id's full name, such as package:id/et_contact_email, so the
        // exception tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
