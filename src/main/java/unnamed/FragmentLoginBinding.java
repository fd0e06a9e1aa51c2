/*
 * Binds the login layout under a LinearLayout root: two ShakeysEditText inputs, one TextView, two
 * buttons and an included header bound through LayoutHeaderBinding. bind looks up the six children
 * in order and throws a NullPointerException naming the first missing id. inflate builds the tree
 * and then calls bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/** Binds the views of layout/fragment_login.xml, as the generated view binding does. */
public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShakeysEditText emailInput;

    @NonNull
    public final ShakeysEditText passwordInput;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * A nested binding over the included view with id layout_social_login, not a view itself. Its
     * root and children come from LayoutHeaderBinding.bind.
     */
    @NonNull
    public final LayoutHeaderBinding socialLogin;

    /**
     * Private, so each instance comes from bind, after every lookup has succeeded.
     */
    private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull ShakeysEditText emailInput, @NonNull ShakeysEditText passwordInput, @NonNull TextView actionText, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull LayoutHeaderBinding socialLogin) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.actionText = actionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.socialLogin = socialLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by addView rather than by the inflater, and only when attachToParent is
     * true, which then needs a non-null parent.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edt_email;
            ShakeysEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.edt_password;
            ShakeysEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.btn_create_account;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The included layout is first found as a plain View, so a missing include is reported
            // by its id here, before the nested binding is built from it.
            id = R.id.layout_social_login;
            View socialLoginView = ViewBindings.findChildViewById(rootView, id);
            if (socialLoginView == null) {
                break missingId;
            }
            // Runs only after the five outer lookups and the include lookup succeed, binding the
            // header from the view just found.
            LayoutHeaderBinding socialLogin = LayoutHeaderBinding.bind(socialLoginView);

            return new FragmentLoginBinding((LinearLayout) rootView, emailInput, passwordInput, actionText, primaryButton, secondaryButton, socialLogin);
        }
        // Turns the id left in the variable by the failing lookup into a readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
