/*
 * Looks up the reset-password layout's views once and keeps them in final fields, so the fragment
 * can read them without further lookups. inflate creates the layout and hands it to bind. bind
 * finds each required child by id and either builds the binding or throws, naming the first id it
 * could not find. getRoot returns the top LinearLayout, which the caller places on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/** Binds the views of layout/fragment_reset_password.xml, as the generated view binding does. */
public final class ResetPasswordBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button resetPasswordButton;

    /**
     * reEnterPasswordInputView is the view with id edt_confirm_password; newPasswordInputView
     * below is edt_password.
     */
    @NonNull
    public final ShakeysEditText reEnterPasswordInputView;

    @NonNull
    public final ShakeysEditText newPasswordInputView;

    /**
     * resetPasswordInputContainer is the view with id layout_form.
     */
    @NonNull
    public final ConstraintLayout resetPasswordInputContainer;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * recyclerView is the view with id rv_password_criteria.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * titleTextView is the view with id tv_description; subtitleTextView below is tv_title.
     */
    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Stores the views bind has already found and does not check them, so any other caller must
     * pass the matching views.
     */
    public ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button resetPasswordButton, @NonNull ShakeysEditText reEnterPasswordInputView, @NonNull ShakeysEditText newPasswordInputView, @NonNull ConstraintLayout resetPasswordInputContainer, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView) {
        this.rootView = rootView;
        this.resetPasswordButton = resetPasswordButton;
        this.reEnterPasswordInputView = reEnterPasswordInputView;
        this.newPasswordInputView = newPasswordInputView;
        this.resetPasswordInputContainer = resetPasswordInputContainer;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and, when asked, added to parent by hand
        // afterwards. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null the break leaves it holding
        // the missing view's id for the message below.
        int id;
        missingId: {
            id = R.id.btn_reset_password;
            // Lookups run in a fixed order and stop at the first null, so only the first missing
            // view is reported.
            Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordButton == null) {
                break missingId;
            }

            id = R.id.edt_confirm_password;
            ShakeysEditText reEnterPasswordInputView = ViewBindings.findChildViewById(rootView, id);
            if (reEnterPasswordInputView == null) {
                break missingId;
            }

            id = R.id.edt_password;
            ShakeysEditText newPasswordInputView = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInputView == null) {
                break missingId;
            }

            id = R.id.layout_form;
            ConstraintLayout resetPasswordInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordInputContainer == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.rv_password_criteria;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ResetPasswordBinding((LinearLayout) rootView, resetPasswordButton, reEnterPasswordInputView, newPasswordInputView, resetPasswordInputContainer, scrollView, recyclerView, titleTextView, subtitleTextView);
        }
        // getResourceName turns the numeric id into its full name, in the form package:id/entry,
        // which goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
