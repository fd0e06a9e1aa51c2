/*
 * Connects the saved delivery location layout to code. inflate builds the tree from
 * layout/fragment_saved_location_delivery and passes its root to bind. bind finds five views by
 * id: the address link text, the list, the empty-state container and two buttons. If all five are
 * found, they are stored with the CoordinatorLayout root in a new binding. If any is missing, bind
 * throws a NullPointerException naming that id. Callers reach views through the final fields and
 * use getRoot for the view to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_saved_location_delivery.xml, as the generated view binding does. */
public final class FragmentSavedLocationDeliveryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView addressLink;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button secondaryButton;

    public FragmentSavedLocationDeliveryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addressLink, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout emptyView, @NonNull Button continueButton, @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.addressLink = addressLink;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.continueButton = continueButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedLocationDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavedLocationDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only, and the layout's own root is returned because
        // attachToRoot is false.
        View root = inflater.inflate(R.layout.fragment_saved_location_delivery, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedLocationDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and id is updated before each one. For example, if
        // rv_saved_locations is found but layout_saved_locations_empty is not, id is left at the
        // empty layout's id and neither button is searched.
        missingId: {
            id = R.id.tv_saved_location_address_link;
            TextView addressLink = ViewBindings.findChildViewById(rootView, id);
            if (addressLink == null) {
                break missingId;
            }

            id = R.id.rv_saved_locations;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.layout_saved_locations_empty;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.btn_saved_location_continue;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.btn_saved_location_add_new;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // rootView is cast to CoordinatorLayout, so a root of another type fails with a
            // ClassCastException.
            return new FragmentSavedLocationDeliveryBinding((CoordinatorLayout) rootView, addressLink, recyclerView, emptyView, continueButton, secondaryButton);
        }
        // Reports the first missing id by its full resource name instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
