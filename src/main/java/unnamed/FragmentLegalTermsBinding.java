/*
 * Binds the legal-terms layout's three required children under a CoordinatorLayout root: a back
 * image, a shimmer placeholder and a list. inflate builds the tree and hands it to bind. bind
 * finds iv_back, legal_terms_shimmer and rv_legal_terms in that order and throws a
 * NullPointerException naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_legal_terms.xml, as the generated view binding does. */
public final class FragmentLegalTermsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public and unchecked; only bind verifies that the views exist before calling it.
     */
    public FragmentLegalTermsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backButton, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegalTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. The root is added to parent by hand only when attachToParent is
     * true, and parent must then be non-null.
     */
    @NonNull
    public static FragmentLegalTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_legal_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegalTermsBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each search, a break leaves it holding the id that was not
        // found, which the code after the block reports.
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.legal_terms_shimmer;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.rv_legal_terms;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; otherwise it throws
            // ClassCastException.
            return new FragmentLegalTermsBinding((CoordinatorLayout) rootView, backButton, shimmerLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
