/*
 * Binds the country-code picker dialog: a ConstraintLayout root with a shimmer loading
 * placeholder, an empty-state view, a close button, a list and a search input. inflate creates the
 * view tree and hands it to bind, which resolves every child by ID before constructing the
 * binding, so a binding returned by bind never holds a null view. A missing ID stops binding at
 * the first failure and raises a NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView;

/** Binds the views of layout/dialog_country_code_list.xml, as the generated view binding does. */
public final class DialogCountryCodeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ShakeysEmptyView emptyView;

    /**
     * Bound from R.id.iv_close, though stored as backButton.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText searchInput;

    /**
     * Takes the views directly, so callers using it skip bind's ID checks and must supply non-null
     * views themselves.
     */
    public DialogCountryCodeListBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ShakeysEmptyView emptyView, @NonNull ImageView backButton, @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchInput) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.emptyView = emptyView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountryCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that parent only provides layout params; adding the
        // root happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_country_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountryCodeListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups go shimmer, empty view, close button, list, search input; whichever ID is
        // missing first is the one reported, since id is updated before each lookup and is still
        // set when the block is left by break.
        missingId: {
            id = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            ShakeysEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.rv_country_codes;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_input;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new DialogCountryCodeListBinding((ConstraintLayout) rootView, shimmerLayout, emptyView, backButton, recyclerView, searchInput);
        }
        // getResourceName turns the numeric ID into its resource name so the message is readable;
        // for example, a missing search field is reported by its search_input resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
