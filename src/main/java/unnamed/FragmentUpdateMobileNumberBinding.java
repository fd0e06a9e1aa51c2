/*
 * Inflates or wraps the mobile number update layout and exposes its button, a ShakeysMobileNumber
 * input and a text view, found under the ids button, number and text_view. bind searches those
 * three ids in that order and throws a NullPointerException naming the first one missing. inflate
 * inflates detached, adds the root to parent itself if asked, and always ends in bind. The root
 * must be a LinearLayout.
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
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

/** Binds the views of layout/fragment_update_mobile_number.xml, as the generated view binding does. */
public final class FragmentUpdateMobileNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    /**
     * The phone number input from the number id; bind only confirms it exists.
     */
    @NonNull
    public final ShakeysMobileNumber number;

    @NonNull
    public final TextView textView;

    /**
     * Public, so a binding can be assembled directly from views without bind's lookups or checks.
     */
    public FragmentUpdateMobileNumberBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull ShakeysMobileNumber number, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.number = number;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate so the returned view is this layout's root; attaching is done by hand
        // next.
        View root = inflater.inflate(R.layout.fragment_update_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateMobileNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button id is checked first, so it is reported whenever it is missing, whatever
            // else is absent.
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.number;
            ShakeysMobileNumber number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // All three children were found before this point; the root cast requires a
            // LinearLayout.
            return new FragmentUpdateMobileNumberBinding((LinearLayout) rootView, button, number, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
