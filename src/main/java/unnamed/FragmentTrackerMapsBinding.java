/*
 * Inflates or wraps the tracker map layout and exposes a call button, the form layout, and two
 * text views for the description and the time estimate. bind resolves those four ids in order,
 * stopping at the first one missing and throwing a NullPointerException with its resource name.
 * inflate always inflates detached, optionally adds the root to parent, then hands it to bind. The
 * root must be a CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_tracker_maps.xml, as the generated view binding does. */
public final class FragmentTrackerMapsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Bound from tv_description, the layout's description text view.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Bound from tv_time_estimate.
     */
    @NonNull
    public final TextView etaText;

    public FragmentTrackerMapsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button, @NonNull ConstraintLayout bottomLayout, @NonNull TextView statusText, @NonNull TextView etaText) {
        this.rootView = rootView;
        this.button = button;
        this.bottomLayout = bottomLayout;
        this.statusText = statusText;
        this.etaText = etaText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackerMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate so the result is this layout's own root; a null parent is only allowed
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_tracker_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackerMapsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is btn_call, layout_form, tv_description, tv_time_estimate; the id set
            // just before a failed search is the one reported.
            id = R.id.btn_call;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.layout_form;
            // The view with id layout_form is kept under the field name bottomLayout.
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_time_estimate;
            TextView etaText = ViewBindings.findChildViewById(rootView, id);
            if (etaText == null) {
                break missingId;
            }

            // Built only after all four lookups succeed, so every public field is non-null.
            return new FragmentTrackerMapsBinding((CoordinatorLayout) rootView, button, bottomLayout, statusText, etaText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
