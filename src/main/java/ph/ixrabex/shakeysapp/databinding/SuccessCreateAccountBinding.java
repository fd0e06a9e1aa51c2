/*
 * Binds the account-created screen: a scroll view holding three buttons and a verification text.
 * The inflate methods create the layout, detached or attached on request, and hand its root to
 * bind. bind finds the four views in a fixed order and returns the binding only when all of them
 * are present; otherwise it throws, naming the first missing id.
 */
package ph.ixrabex.shakeysapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/success_create_account.xml, as the generated view binding does. */
public final class SuccessCreateAccountBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button quickStartButton;

    @NonNull
    public final Button verifyEmailButton;

    @NonNull
    public final Button viewVoucherButton;

    @NonNull
    public final TextView verificationTextView;

    public SuccessCreateAccountBinding(@NonNull ScrollView rootView, @NonNull Button quickStartButton, @NonNull Button verifyEmailButton, @NonNull Button viewVoucherButton, @NonNull TextView verificationTextView) {
        this.rootView = rootView;
        this.quickStartButton = quickStartButton;
        this.verifyEmailButton = verifyEmailButton;
        this.viewVoucherButton = viewVoucherButton;
        this.verificationTextView = verificationTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.success_create_account, parent, false);
        if (attachToParent) {
            // parent is used here only when attachToParent is true, and it must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessCreateAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to look up, so a break carries that id to the error
        // path below.
        missingId: {
            id = R.id.quickStartButton;
            Button quickStartButton = ViewBindings.findChildViewById(rootView, id);
            if (quickStartButton == null) {
                break missingId;
            }

            id = R.id.verifyEmailButton;
            Button verifyEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyEmailButton == null) {
                break missingId;
            }

            id = R.id.viewVoucherButton;
            Button viewVoucherButton = ViewBindings.findChildViewById(rootView, id);
            if (viewVoucherButton == null) {
                break missingId;
            }

            // The verification text is the last lookup and is reached only once all three buttons
            // have been found.
            id = R.id.verificationTextView;
            TextView verificationTextView = ViewBindings.findChildViewById(rootView, id);
            if (verificationTextView == null) {
                break missingId;
            }

            // The root is cast to ScrollView, the type getRoot returns, so passing another view
            // type throws ClassCastException.
            return new SuccessCreateAccountBinding((ScrollView) rootView, quickStartButton, verifyEmailButton, viewVoucherButton, verificationTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
