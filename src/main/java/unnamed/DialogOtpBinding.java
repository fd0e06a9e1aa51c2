/*
 * Binds the OTP dialog, a CardView root with title and description texts, an OtpView for the code,
 * an error-message text, a resend text and a submit button. Both inflate overloads build the tree
 * and end in bind, which checks all six IDs in order and either returns a fully populated binding
 * or throws with the name of the missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mukeshsolanki.OtpView;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_otp.xml, as the generated view binding does. */
public final class DialogOtpBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Code-entry widget found at R.id.otp_view.
     */
    @NonNull
    public final OtpView otpView;

    @NonNull
    public final TextView otpErrorMessage;

    /**
     * A TextView rather than a Button, bound from R.id.tv_resend_otp.
     */
    @NonNull
    public final TextView resendOtpButton;

    @NonNull
    public final Button submitButton;

    public DialogOtpBinding(@NonNull CardView rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull OtpView otpView, @NonNull TextView otpErrorMessage, @NonNull TextView resendOtpButton, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.otpView = otpView;
        this.otpErrorMessage = otpErrorMessage;
        this.resendOtpButton = resendOtpButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent contributes only layout params; the optional addView
        // below then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOtpBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id comes before its lookup, so breaking out leaves id on the failed
        // view; with this order a missing OTP field is reported before a missing error text or
        // submit button.
        missingId: {
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.otp_view;
            OtpView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView otpErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (otpErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_resend_otp;
            TextView resendOtpButton = ViewBindings.findChildViewById(rootView, id);
            if (resendOtpButton == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Only a CardView root passes this cast.
            return new DialogOtpBinding((CardView) rootView, titleText, descriptionText, otpView, otpErrorMessage, resendOtpButton, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
