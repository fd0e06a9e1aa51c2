/*
 * Inflates or wraps the map pin location layout and exposes its save-pin button, a
 * current-location floating action button, the toolbar, and the location search field as both its
 * TextInputLayout and its inner TextInputEditText. bind resolves five ids in order and throws a
 * NullPointerException naming the first one absent. Both inflate overloads inflate detached,
 * attach to parent only on request, and finish in bind. The root must be a CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_update_map_location.xml, as the generated view binding does. */
public final class FragmentUpdateMapLocationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The wrapper layout of the search field; searchEditText below is the text view inside it,
     * found by its own id.
     */
    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final TextInputEditText searchEditText;

    public FragmentUpdateMapLocationBinding(@NonNull CoordinatorLayout rootView, @NonNull Button submitButton, @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar, @NonNull TextInputLayout searchInputLayout, @NonNull TextInputEditText searchEditText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.fab = fab;
        this.toolbar = toolbar;
        this.searchInputLayout = searchInputLayout;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated view as the result; a null parent is valid only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_update_map_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateMapLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run save-pin button, current-location button, toolbar, search layout, search
            // text; id always holds the id being tried.
            id = R.id.btn_save_pin_location;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.fab_current_location;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Uses the generic toolbar id, so the layout must define a child with that exact id.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.til_search_location;
            TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            // The edit text is looked up separately from its TextInputLayout, so both ids must
            // exist even though one sits inside the other.
            id = R.id.et_search_location;
            TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            // Reached only once all five views exist; the root is cast to CoordinatorLayout here.
            return new FragmentUpdateMapLocationBinding((CoordinatorLayout) rootView, submitButton, fab, toolbar, searchInputLayout, searchEditText);
        }
        // The last attempted id is turned into a resource name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
