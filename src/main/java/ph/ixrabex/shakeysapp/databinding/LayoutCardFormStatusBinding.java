/*
 * Binds a status screen made of a content container and three included layouts: the success panel,
 * the failure panel and a loading state, each with its own binding. bind finds each included root
 * by id and hands it to that layout's own bind, so a missing view inside an included layout also
 * throws, from the nested bind. The success and failure panels use the same id for their titles,
 * but each nested bind searches only under its own included root, so the two titles do not clash.
 */
package ph.ixrabex.shakeysapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_card_form_status.xml, as the generated view binding does. */
public final class LayoutCardFormStatusBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * Holds the nested binding rather than a View; its getRoot gives the included success panel.
     */
    @NonNull
    public final LayoutLinkCardSuccessBinding successItem;

    @NonNull
    public final LayoutLinkCardFailureBinding failureItem;

    @NonNull
    public final LayoutOperationStateBinding loadingBinding;

    private LayoutCardFormStatusBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout contentContainer, @NonNull LayoutLinkCardSuccessBinding successItem, @NonNull LayoutLinkCardFailureBinding failureItem, @NonNull LayoutOperationStateBinding loadingBinding) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.successItem = successItem;
        this.failureItem = failureItem;
        this.loadingBinding = loadingBinding;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardFormStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardFormStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent by hand only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_card_form_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardFormStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.success_item;
            // Looked up as a plain View because it is the root of an included layout; the typed
            // binding is built from it next.
            View successItemView = ViewBindings.findChildViewById(rootView, id);
            if (successItemView == null) {
                break missingId;
            }
            LayoutLinkCardSuccessBinding successItem = LayoutLinkCardSuccessBinding.bind(successItemView);

            id = R.id.failure_item;
            View failureItemView = ViewBindings.findChildViewById(rootView, id);
            if (failureItemView == null) {
                break missingId;
            }
            LayoutLinkCardFailureBinding failureItem = LayoutLinkCardFailureBinding.bind(failureItemView);

            // The loading panel is bound last, so a missing success or failure view is reported
            // before it.
            id = R.id.loading_state;
            View loadingBindingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingBindingView == null) {
                break missingId;
            }
            LayoutOperationStateBinding loadingBinding = LayoutOperationStateBinding.bind(loadingBindingView);

            // All four lookups succeeded by this point; rootView must be a CoordinatorLayout for
            // the cast.
            return new LayoutCardFormStatusBinding((CoordinatorLayout) rootView, contentContainer, successItem, failureItem, loadingBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
