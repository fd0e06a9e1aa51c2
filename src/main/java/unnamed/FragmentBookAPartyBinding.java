/*
 * Binds the party booking form: two buttons, five outlined text fields and one outlined spinner
 * under a CoordinatorLayout root. inflate creates the layout and passes it to bind, which checks
 * eight ids in order and stops at the first missing one with a NullPointerException naming it.
 * Several fields carry names that differ from their ids; the lookups below show which view each
 * one holds.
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
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedSpinner;

/** Binds the views of layout/fragment_book_a_party.xml, as the generated view binding does. */
public final class FragmentBookAPartyBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final Button requestBtn;

    @NonNull
    public final ShakeysOutlinedEditText email;

    @NonNull
    public final ShakeysOutlinedEditText addressTextField;

    @NonNull
    public final ShakeysOutlinedEditText contactNumberTil;

    @NonNull
    public final ShakeysOutlinedEditText fullNameTil;

    @NonNull
    public final ShakeysOutlinedEditText numberGuestsTil;

    @NonNull
    public final ShakeysOutlinedSpinner eventCategory;

    /**
     * Public and unchecked: a caller building the binding directly skips bind's checks, and the
     * NonNull annotations are not enforced at run time.
     */
    public FragmentBookAPartyBinding(@NonNull CoordinatorLayout rootView, @NonNull Button backBtn, @NonNull Button requestBtn, @NonNull ShakeysOutlinedEditText email, @NonNull ShakeysOutlinedEditText addressTextField, @NonNull ShakeysOutlinedEditText contactNumberTil, @NonNull ShakeysOutlinedEditText fullNameTil, @NonNull ShakeysOutlinedEditText numberGuestsTil, @NonNull ShakeysOutlinedSpinner eventCategory) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.requestBtn = requestBtn;
        this.email = email;
        this.addressTextField = addressTextField;
        this.contactNumberTil = contactNumberTil;
        this.fullNameTil = fullNameTil;
        this.numberGuestsTil = numberGuestsTil;
        this.eventCategory = eventCategory;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookAPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookAPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned root is the form's CoordinatorLayout itself; attaching
        // is done by hand when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_book_a_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookAPartyBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out here with id naming the view not found; the return inside
        // runs only when all eight views were found.
        missingId: {
            // backBtn holds the view with id btn_party_packages.
            id = R.id.btn_party_packages;
            Button backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.btn_request;
            Button requestBtn = ViewBindings.findChildViewById(rootView, id);
            if (requestBtn == null) {
                break missingId;
            }

            id = R.id.edt_email;
            ShakeysOutlinedEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.edt_event_address;
            ShakeysOutlinedEditText addressTextField = ViewBindings.findChildViewById(rootView, id);
            if (addressTextField == null) {
                break missingId;
            }

            // contactNumberTil holds the mobile number field; the next two lookups fill
            // fullNameTil from edt_name and numberGuestsTil from edt_number_of_guests.
            id = R.id.edt_mobile_number;
            ShakeysOutlinedEditText contactNumberTil = ViewBindings.findChildViewById(rootView, id);
            if (contactNumberTil == null) {
                break missingId;
            }

            id = R.id.edt_name;
            ShakeysOutlinedEditText fullNameTil = ViewBindings.findChildViewById(rootView, id);
            if (fullNameTil == null) {
                break missingId;
            }

            id = R.id.edt_number_of_guests;
            ShakeysOutlinedEditText numberGuestsTil = ViewBindings.findChildViewById(rootView, id);
            if (numberGuestsTil == null) {
                break missingId;
            }

            // The spinner is checked last, so a layout missing both it and an earlier field
            // reports only the earlier field.
            id = R.id.spinner_event_category;
            ShakeysOutlinedSpinner eventCategory = ViewBindings.findChildViewById(rootView, id);
            if (eventCategory == null) {
                break missingId;
            }

            // Casting the root to CoordinatorLayout throws ClassCastException if the layout's top
            // view is of another type.
            return new FragmentBookAPartyBinding((CoordinatorLayout) rootView, backBtn, requestBtn, email, addressTextField, contactNumberTil, fullNameTil, numberGuestsTil, eventCategory);
        }
        // The full resource name of the last id tried goes into the message; a missing spinner,
        // for example, is reported as spinner_event_category with its package and type prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
