/*
 * Binds the order feedback dialog: a CardView root holding title and subtitle texts, a rating bar,
 * a free-text input, and submit and cancel buttons. Callers inflate it with or without a parent,
 * and bind then finds each child by its ID in a fixed order. If all six are found the binding is
 * built; otherwise bind throws a NullPointerException naming the first ID it could not find, so a
 * half-filled binding never escapes bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_order_feedback.xml, as the generated view binding does. */
public final class DialogOrderFeedbackBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final EditText feedbackInput;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button cancelButton;

    /**
     * Public and unchecked, unlike bind, so anything passed here is stored as given.
     */
    public DialogOrderFeedbackBinding(@NonNull CardView rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull RatingBar ratingBar, @NonNull EditText feedbackInput, @NonNull Button submitButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ratingBar = ratingBar;
        this.feedbackInput = feedbackInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; the root is added to
        // it on the next lines if requested, which fails with a NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.dialog_order_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run title, subtitle, rating bar, input, submit, cancel; if the rating bar and
        // cancel button were both missing, the message would name rb_feedback, because id is set
        // before each lookup and the first break skips the rest.
        missingId: {
            id = R.id.tv_feedback_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_feedback_subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.rb_feedback;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
            if (feedbackInput == null) {
                break missingId;
            }

            id = R.id.btn_feedback_submit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.btn_feedback_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // This cast needs the root to be a CardView.
            return new DialogOrderFeedbackBinding((CardView) rootView, titleView, subtitleView, ratingBar, feedbackInput, submitButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
