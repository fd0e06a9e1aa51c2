/*
 * Wraps the store pick-up screen, inflating layout fragment_store_pick_up. bind looks up ten views
 * in order and binds the included contact form through ContactFormBinding.bind. It also requires
 * three more views it does not keep, and throws NullPointerException naming the first missing id.
 * The constructor stores each view and then fills five alias fields from them, so an alias and its
 * source field refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_store_pick_up.xml, as the generated view binding does. */
public final class FragmentPickupFormBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Found by actv_store_title and also exposed as provinceInput.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTitleField;

    @NonNull
    public final AutoCompleteTextView autoCompleteTextField;

    @NonNull
    public final Button btnGoBack;

    @NonNull
    public final Button btnGoBackList;

    @NonNull
    public final Button btnGoBackSearchOff;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final Chip btnProvincePicker;

    /**
     * groupForMaps and groupForNative are ConstraintLayout Groups, which toggle visibility of
     * their referenced views together. They back secondaryGroup and primaryGroup respectively.
     */
    @NonNull
    public final Group groupForMaps;

    @NonNull
    public final Group groupForNative;

    @NonNull
    public final ContactFormBinding contactForm;

    /** The names StorePickUpAction and the click listeners read: the list/map groups, the two buttons, the province field. */
    public final Group primaryGroup, secondaryGroup;
    public final Button primaryButton, secondaryButton;
    public final AutoCompleteTextView provinceInput;

    /**
     * Public, so it can be called with any views. The alias fields are derived here rather than
     * passed in, so they cannot disagree with the named fields.
     */
    public FragmentPickupFormBinding(@NonNull CoordinatorLayout rootView, @NonNull AutoCompleteTextView autoCompleteTitleField, @NonNull AutoCompleteTextView autoCompleteTextField, @NonNull Button btnGoBack, @NonNull Button btnGoBackList, @NonNull Button btnGoBackSearchOff, @NonNull Button btnProceed, @NonNull Chip btnProvincePicker, @NonNull Group groupForMaps, @NonNull Group groupForNative, @NonNull ContactFormBinding contactForm) {
        this.rootView = rootView;
        this.autoCompleteTitleField = autoCompleteTitleField;
        this.autoCompleteTextField = autoCompleteTextField;
        this.btnGoBack = btnGoBack;
        this.btnGoBackList = btnGoBackList;
        this.btnGoBackSearchOff = btnGoBackSearchOff;
        this.btnProceed = btnProceed;
        this.btnProvincePicker = btnProvincePicker;
        this.groupForMaps = groupForMaps;
        this.groupForNative = groupForNative;
        this.contactForm = contactForm;
        // primaryGroup is the native group and secondaryGroup the maps group. primaryButton is
        // btn_save and secondaryButton is btn_go_back_search_off. provinceInput is
        // actv_store_title. Changing which view a named field holds changes its alias too.
        this.primaryGroup = groupForNative;
        this.secondaryGroup = groupForMaps;
        this.primaryButton = btnProceed;
        this.secondaryButton = btnGoBackSearchOff;
        this.provinceInput = autoCompleteTitleField;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickupFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickupFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params. addView attaches afterwards when asked, and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_store_pick_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickupFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actv_store_title;
            AutoCompleteTextView autoCompleteTitleField = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTitleField == null) {
                break missingId;
            }

            id = R.id.actv_store;
            AutoCompleteTextView autoCompleteTextField = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextField == null) {
                break missingId;
            }

            id = R.id.btn_go_back;
            Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
            if (btnGoBack == null) {
                break missingId;
            }

            id = R.id.btn_go_back_list;
            Button btnGoBackList = ViewBindings.findChildViewById(rootView, id);
            if (btnGoBackList == null) {
                break missingId;
            }

            id = R.id.btn_go_back_search_off;
            Button btnGoBackSearchOff = ViewBindings.findChildViewById(rootView, id);
            if (btnGoBackSearchOff == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.chip_province;
            Chip btnProvincePicker = ViewBindings.findChildViewById(rootView, id);
            if (btnProvincePicker == null) {
                break missingId;
            }

            id = R.id.group_for_maps;
            Group groupForMaps = ViewBindings.findChildViewById(rootView, id);
            if (groupForMaps == null) {
                break missingId;
            }

            id = R.id.group_for_native;
            Group groupForNative = ViewBindings.findChildViewById(rootView, id);
            if (groupForNative == null) {
                break missingId;
            }

            id = R.id.include_contact_form;
            View contactFormView = ViewBindings.findChildViewById(rootView, id);
            if (contactFormView == null) {
                break missingId;
            }
            // The contact form is bound as soon as its include root is found, before the three
            // trailing checks below.
            ContactFormBinding contactForm = ContactFormBinding.bind(contactFormView);

            // btn_go_back_map, btn_go_back_list_map and tv_title must exist but are not stored.
            // Dropping any of them from the layout makes bind throw, though no field uses it.
            id = R.id.btn_go_back_map;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.btn_go_back_list_map;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout or the cast throws ClassCastException.
            return new FragmentPickupFormBinding((CoordinatorLayout) rootView, autoCompleteTitleField, autoCompleteTextField, btnGoBack, btnGoBackList, btnGoBackSearchOff, btnProceed, btnProvincePicker, groupForMaps, groupForNative, contactForm);
        }
        // id still holds the lookup that failed. For example, a missing chip_province gives its
        // resource name, since id was set to it just before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
