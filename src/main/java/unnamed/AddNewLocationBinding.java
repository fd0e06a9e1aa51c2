/*
 * Binds the add-location form: two ShakeysDropDownMenu views for province and city, six
 * ShakeysEditText fields and the save button, under a CoordinatorLayout root. inflate() inflates
 * fragment_add_new_location, adds it to parent only when asked, and passes the root to bind().
 * bind() finds the nine views by id in one loop and hands them to the private constructor by
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/**
 * Binds the views of layout/fragment_add_new_location.xml, as the generated view binding does. The
 * field names are the ones AddNewLocationObserver reads: contactNumberInput holds the building and
 * contactNameInput the address name.
 */
public final class AddNewLocationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ShakeysDropDownMenu provinceDropDown;
    @NonNull
    public final ShakeysDropDownMenu cityDropDown;
    @NonNull
    public final ShakeysEditText houseNumberInput;
    @NonNull
    public final ShakeysEditText streetInput;
    @NonNull
    public final ShakeysEditText contactNumberInput;
    @NonNull
    public final ShakeysEditText brgyVillageSubdInput;
    @NonNull
    public final ShakeysEditText contactNameInput;
    @NonNull
    public final ShakeysEditText landmarkInput;
    @NonNull
    public final Button actionButton;

    /**
     * Private, so bind() is the only way in, and it has already checked that none of the nine
     * views is null.
     */
    private AddNewLocationBinding(@NonNull CoordinatorLayout rootView, @NonNull ShakeysDropDownMenu provinceDropDown, @NonNull ShakeysDropDownMenu cityDropDown, @NonNull ShakeysEditText houseNumberInput, @NonNull ShakeysEditText streetInput, @NonNull ShakeysEditText contactNumberInput, @NonNull ShakeysEditText brgyVillageSubdInput, @NonNull ShakeysEditText contactNameInput, @NonNull ShakeysEditText landmarkInput, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.provinceDropDown = provinceDropDown;
        this.cityDropDown = cityDropDown;
        this.houseNumberInput = houseNumberInput;
        this.streetInput = streetInput;
        this.contactNumberInput = contactNumberInput;
        this.brgyVillageSubdInput = brgyVillageSubdInput;
        this.contactNameInput = contactNameInput;
        this.landmarkInput = landmarkInput;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddNewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_new_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddNewLocationBinding bind(@NonNull View rootView) {
        // The position of each id decides which field its view fills in the constructor call
        // below. Reordering this array without reordering the casts mismatches fields or throws
        // ClassCastException. For example, indexes 0 and 1 must stay the two drop-downs.
        int[] ids = {R.id.add_location_province, R.id.add_location_city, R.id.add_location_house_number, R.id.add_location_street,
                R.id.add_location_building, R.id.add_location_barangay, R.id.add_location_name, R.id.add_location_landmark, R.id.add_location_save};
        View[] views = new View[ids.length];
        // Stops at the first id that has no view and throws with that id's resource name, so a
        // null view never reaches the constructor.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast matches the type at its index: views[0] and views[1] become the drop-downs, 2
        // to 7 the text fields and 8 the save button. The root must be a CoordinatorLayout.
        return new AddNewLocationBinding((CoordinatorLayout) rootView, (ShakeysDropDownMenu) views[0], (ShakeysDropDownMenu) views[1],
                (ShakeysEditText) views[2], (ShakeysEditText) views[3], (ShakeysEditText) views[4], (ShakeysEditText) views[5],
                (ShakeysEditText) views[6], (ShakeysEditText) views[7], (Button) views[8]);
    }
}
