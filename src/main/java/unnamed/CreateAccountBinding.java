/*
 * Gathers the sign-up form's views from an inflated layout whose root is a LinearLayout: the name,
 * email, password and confirm-password fields, a mobile number field, the terms checkbox, the
 * create button, several texts, and two included sub-layouts wrapped in their own bindings.
 * inflate creates the view and hands it to bind. bind checks each required view in a fixed order
 * and throws NullPointerException naming the first missing one, so every field of a binding
 * returned by bind is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

/** Binds the views of layout/fragment_create_account.xml, as the generated view binding does. */
public final class CreateAccountBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button createAccountButton;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final ShakeysEditText confirmPasswordInput;

    @NonNull
    public final ShakeysEditText emailInput;

    @NonNull
    public final ShakeysEditText firstNameInput;

    @NonNull
    public final ShakeysEditText lastNameInput;

    @NonNull
    public final ShakeysMobileNumber mobileNumberInput;

    @NonNull
    public final ShakeysEditText passwordInput;

    /**
     * Binding for the included view with id layout_social_login; it is bound from that existing
     * view rather than inflated.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    /**
     * Binding for the included view with id content_info, built the same way as header.
     */
    @NonNull
    public final LayoutPasswordCriteriaBinding passwordCriteria;

    @NonNull
    public final TextView emailHint;

    @NonNull
    public final TextView alreadyHaveAccountText;

    @NonNull
    public final TextView showPasswordText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView pageTitle;

    /**
     * Stores the views exactly as given; only bind checks that they exist.
     */
    public CreateAccountBinding(@NonNull LinearLayout rootView, @NonNull Button createAccountButton, @NonNull CheckBox termsCheckBox, @NonNull ShakeysEditText confirmPasswordInput, @NonNull ShakeysEditText emailInput, @NonNull ShakeysEditText firstNameInput, @NonNull ShakeysEditText lastNameInput, @NonNull ShakeysMobileNumber mobileNumberInput, @NonNull ShakeysEditText passwordInput, @NonNull LayoutHeaderBinding header, @NonNull LayoutPasswordCriteriaBinding passwordCriteria, @NonNull TextView emailHint, @NonNull TextView alreadyHaveAccountText, @NonNull TextView showPasswordText, @NonNull TextView termsText, @NonNull TextView pageTitle) {
        this.rootView = rootView;
        this.createAccountButton = createAccountButton;
        this.termsCheckBox = termsCheckBox;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.mobileNumberInput = mobileNumberInput;
        this.passwordInput = passwordInput;
        this.header = header;
        this.passwordCriteria = passwordCriteria;
        this.emailHint = emailHint;
        this.alreadyHaveAccountText = alreadyHaveAccountText;
        this.showPasswordText = showPasswordText;
        this.termsText = termsText;
        this.pageTitle = pageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout parameters and is never
     * attached.
     */
    @NonNull
    public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only shapes the root's layout parameters here; attachToParent
        // adds the view afterwards, and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateAccountBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order and each one assigns id before searching, so the first
        // absent view stops the chain with id pointing at it.
        missingId: {
            id = R.id.btn_create_account;
            Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton == null) {
                break missingId;
            }

            id = R.id.cb_terms_and_conditions;
            CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }

            id = R.id.edt_confirm_password;
            ShakeysEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.edt_email;
            ShakeysEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.edt_first_name;
            ShakeysEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.edt_last_name;
            ShakeysEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.edt_mobile_number;
            ShakeysMobileNumber mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberInput == null) {
                break missingId;
            }

            id = R.id.edt_password;
            ShakeysEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.layout_social_login;
            // Only the include's root is checked here; what lies inside it is left to
            // LayoutHeaderBinding.bind.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The nested binding is created only after its view is found, so a missing include is
            // reported under this layout's id.
            LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

            id = R.id.content_info;
            // The password criteria block follows the same pattern: its root must exist here, and
            // LayoutPasswordCriteriaBinding binds its contents.
            View passwordCriteriaView = ViewBindings.findChildViewById(rootView, id);
            if (passwordCriteriaView == null) {
                break missingId;
            }
            LayoutPasswordCriteriaBinding passwordCriteria = LayoutPasswordCriteriaBinding.bind(passwordCriteriaView);

            id = R.id.tv_email_hint;
            TextView emailHint = ViewBindings.findChildViewById(rootView, id);
            if (emailHint == null) {
                break missingId;
            }

            id = R.id.tv_already_have_account;
            TextView alreadyHaveAccountText = ViewBindings.findChildViewById(rootView, id);
            if (alreadyHaveAccountText == null) {
                break missingId;
            }

            id = R.id.tv_show_password;
            TextView showPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (showPasswordText == null) {
                break missingId;
            }

            id = R.id.tv_terms_and_conditions;
            TextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type fails with ClassCastException
            // after every lookup has succeeded.
            return new CreateAccountBinding((LinearLayout) rootView, createAccountButton, termsCheckBox, confirmPasswordInput, emailInput, firstNameInput, lastNameInput, mobileNumberInput, passwordInput, header, passwordCriteria, emailHint, alreadyHaveAccountText, showPasswordText, termsText, pageTitle);
        }
        // getResourceName turns the numeric id into its package:type/name string, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
