/*
 * Holds typed references to the compose_view child of fragment_super_card_compare_v2 and to its
 * CoordinatorLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * looks up the one required child and throws when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_super_card_compare_v2.xml, as the generated view binding does. */
public final class SuperCardCompareV2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView composeView;

    public SuperCardCompareV2Binding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperCardCompareV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params of the layout's root element are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperCardCompareV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added by hand when attachToParent is
        // set. That case needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_super_card_compare_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperCardCompareV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout. Any other root type throws
            // ClassCastException.
            return new SuperCardCompareV2Binding((CoordinatorLayout) rootView, composeView);
        }
        // getResourceName turns the failing id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
