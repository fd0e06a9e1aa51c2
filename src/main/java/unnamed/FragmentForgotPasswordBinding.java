/*
 * Gives typed access to the two required views of the forgot-password layout under a LinearLayout
 * root: tertiary is bound from btn_send_code and secondary from edt_email_or_mobile. bind finds
 * both in that order and throws a NullPointerException naming the first missing id. inflate builds
 * the tree and then delegates to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/** Binds the views of layout/fragment_forgot_password.xml, as the generated view binding does. */
public final class FragmentForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button tertiary;

    @NonNull
    public final ShakeysEditText secondary;

    /**
     * Public and unchecked, unlike bind, so a direct caller must supply both views itself.
     */
    public FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button tertiary, @NonNull ShakeysEditText secondary) {
        this.rootView = rootView;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the root comes back unattached. With true it is added to parent,
     * so parent must then be non-null.
     */
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_send_code;
            Button tertiary = ViewBindings.findChildViewById(rootView, id);
            if (tertiary == null) {
                break missingId;
            }

            id = R.id.edt_email_or_mobile;
            ShakeysEditText secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
            return new FragmentForgotPasswordBinding((LinearLayout) rootView, tertiary, secondary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
