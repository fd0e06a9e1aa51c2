/*
 * Wraps the OTP email verification screen: its root CoordinatorLayout and eight child views found
 * by id, held in final fields so callers skip repeated lookups. Callers either inflate the layout,
 * which then hands the new tree to bind, or pass an already inflated tree straight to bind. bind
 * looks the views up in a fixed order. It builds the object only when every view is present;
 * otherwise it throws, naming the first id it failed to find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mukeshsolanki.OtpView;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_otp_email_verification.xml, as the generated view binding does. */
public final class FragmentOtpEmailVerificationBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which ViewBinding requires.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button resendButton;

    @NonNull
    public final OtpView otpView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView editEmailText;

    @NonNull
    public final TextView resendLabelText;

    @NonNull
    public final TextView resendTimerText;

    /**
     * Stores the given views as they are, with no lookups or checks, so views passed here skip the
     * missing-view check that bind applies.
     */
    public FragmentOtpEmailVerificationBinding(@NonNull CoordinatorLayout rootView, @NonNull Button resendButton, @NonNull OtpView otpView, @NonNull TextView headerText, @NonNull TextView errorText, @NonNull TextView emailText, @NonNull TextView editEmailText, @NonNull TextView resendLabelText, @NonNull TextView resendTimerText) {
        this.rootView = rootView;
        this.resendButton = resendButton;
        this.otpView = otpView;
        this.headerText = headerText;
        this.errorText = errorText;
        this.emailText = emailText;
        this.editEmailText = editEmailText;
        this.resendLabelText = resendLabelText;
        this.resendTimerText = resendTimerText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtpEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only for layout params. When
        // asked, addView below does the attaching, and it then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_otp_email_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtpEmailVerificationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, and any failure breaks out of the block, so
        // afterwards id holds the view that was missing. If btn_resend is found but otp_view is
        // not, the message names otp_view and the later views are never looked up.
        missingId: {
            id = R.id.btn_resend;
            Button resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.otp_view;
            OtpView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.tv_edit_email;
            TextView editEmailText = ViewBindings.findChildViewById(rootView, id);
            if (editEmailText == null) {
                break missingId;
            }

            id = R.id.tv_resend_label;
            TextView resendLabelText = ViewBindings.findChildViewById(rootView, id);
            if (resendLabelText == null) {
                break missingId;
            }

            id = R.id.tv_resend_timer;
            TextView resendTimerText = ViewBindings.findChildViewById(rootView, id);
            if (resendTimerText == null) {
                break missingId;
            }

            // The cast needs the root to be a CoordinatorLayout; a tree with another root type
            // throws ClassCastException here.
            return new FragmentOtpEmailVerificationBinding((CoordinatorLayout) rootView, resendButton, otpView, headerText, errorText, emailText, editEmailText, resendLabelText, resendTimerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the integer id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
