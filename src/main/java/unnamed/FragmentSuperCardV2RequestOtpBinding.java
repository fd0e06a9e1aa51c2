/*
 * Inflates or wraps the OTP request layout and returns a binding that holds its request and cancel
 * buttons. Both inflate overloads end in bind, the only place views are looked up. bind either
 * returns a binding with every field filled or throws a NullPointerException naming the first id
 * it could not find. The layout's root must be a ConstraintLayout for the cast in bind to succeed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_super_card_v2_request_otp.xml, as the generated view binding does. */
public final class FragmentSuperCardV2RequestOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton requestOtpButton;

    @NonNull
    public final MaterialButton cancelButton;

    private FragmentSuperCardV2RequestOtpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton requestOtpButton, @NonNull MaterialButton cancelButton) {
        this.rootView = rootView;
        this.requestOtpButton = requestOtpButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuperCardV2RequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuperCardV2RequestOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated view itself, not parent, which is the root
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_super_card_v2_request_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuperCardV2RequestOtpBinding bind(@NonNull View rootView) {
        int id;
        // The request button is searched first, then cancel; when both are absent, only the
        // request button's id reaches the exception.
        missingId: {
            id = R.id.btn_request_otp;
            MaterialButton requestOtpButton = ViewBindings.findChildViewById(rootView, id);
            if (requestOtpButton == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Reached only after both buttons were found, so neither field is ever null.
            return new FragmentSuperCardV2RequestOtpBinding((ConstraintLayout) rootView, requestOtpButton, cancelButton);
        }
        // The numeric id becomes a readable resource name here, so the failure points at the
        // layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
