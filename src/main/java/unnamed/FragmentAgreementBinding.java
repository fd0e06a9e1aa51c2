/*
 * Binds the agreement screen's three views under a LinearLayout root. inflate builds the layout
 * and passes it to bind, which finds the shimmer, the scroll view and the text in that order and
 * fails on the first one missing. Only bind calls the private constructor, so every instance holds
 * all three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_agreement.xml, as the generated view binding does. */
public final class FragmentAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textContent;

    private FragmentAgreementBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull NestedScrollView scrollView, @NonNull TextView textContent) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.scrollView = scrollView;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view by hand means bind always receives the layout's
        // own root; attaching through the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgreementBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup lands on the throw below, with id set to the view that was not
        // found.
        missingId: {
            id = R.id.agreement_shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_agreement_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new FragmentAgreementBinding((LinearLayout) rootView, shimmer, scrollView, textContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
