/*
 * Turns the contact-us layout into typed view references. inflate builds the tree and passes its
 * root to bind, which searches for eight required children in a fixed order. It fails with a
 * NullPointerException naming the first id it cannot find. Field names do not follow the ids, so
 * the mapping lives only in bind, and the constructor takes its views in an order that differs
 * from the field declarations.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/** Binds the views of layout/fragment_contact_us.xml, as the generated view binding does. */
public final class FragmentContactUsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Bound from the etEmail id. Likewise, firstField is etName, thirdField is etPhone, and
     * fourthField, a TextInputEditText rather than a ShakeysEditText, is etMessage.
     */
    @NonNull
    public final ShakeysEditText secondField;

    @NonNull
    public final TextInputEditText fourthField;

    @NonNull
    public final ShakeysEditText firstField;

    @NonNull
    public final ShakeysEditText thirdField;

    /**
     * Bound from tilMessage; linkText comes from tvAgreement.
     */
    @NonNull
    public final TextInputLayout messageLayout;

    @NonNull
    public final TextView linkText;

    /**
     * Assigns the views without checks. bind passes them in its lookup order: btnSubmit, cbAgree,
     * etEmail, etMessage, etName, etPhone, tilMessage, tvAgreement.
     */
    public FragmentContactUsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button submitButton, @NonNull CheckBox checkBox, @NonNull ShakeysEditText secondField, @NonNull TextInputEditText fourthField, @NonNull ShakeysEditText firstField, @NonNull ShakeysEditText thirdField, @NonNull TextInputLayout messageLayout, @NonNull TextView linkText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.secondField = secondField;
        this.fourthField = fourthField;
        this.firstField = firstField;
        this.thirdField = thirdField;
        this.messageLayout = messageLayout;
        this.linkText = linkText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent shapes the root's layout parameters, but the inflater never attaches. Attachment
     * happens through addView only when attachToParent is true, which then needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.btnSubmit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.etEmail;
            ShakeysEditText secondField = ViewBindings.findChildViewById(rootView, id);
            if (secondField == null) {
                break missingId;
            }

            id = R.id.etMessage;
            TextInputEditText fourthField = ViewBindings.findChildViewById(rootView, id);
            if (fourthField == null) {
                break missingId;
            }

            id = R.id.etName;
            ShakeysEditText firstField = ViewBindings.findChildViewById(rootView, id);
            if (firstField == null) {
                break missingId;
            }

            id = R.id.etPhone;
            ShakeysEditText thirdField = ViewBindings.findChildViewById(rootView, id);
            if (thirdField == null) {
                break missingId;
            }

            id = R.id.tilMessage;
            TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so a tree with another root type fails here
            // with ClassCastException even when all eight children exist.
            return new FragmentContactUsBinding((CoordinatorLayout) rootView, submitButton, checkBox, secondField, fourthField, firstField, thirdField, messageLayout, linkText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
