/*
 * Inflates or wraps the full-name update layout and exposes its save button and the first and last
 * name inputs, both ShakeysEditText views. bind finds btn_save, edt_first_name and edt_last_name
 * in that order and throws on the first one missing, naming it by resource name. inflate inflates
 * detached and attaches to parent itself when asked, then always calls bind. The root must be a
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/** Binds the views of layout/fragment_update_full_name.xml, as the generated view binding does. */
public final class FragmentUpdateFullNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ShakeysEditText firstNameInput;

    @NonNull
    public final ShakeysEditText lastNameInput;

    /**
     * Public, so a binding can be made from existing views without going through bind's checks.
     */
    public FragmentUpdateFullNameBinding(@NonNull LinearLayout rootView, @NonNull Button saveButton, @NonNull ShakeysEditText firstNameInput, @NonNull ShakeysEditText lastNameInput) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateFullNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateFullNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate keeps the returned view the layout root; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_update_full_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateFullNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The save button is looked up first, so if it and a name field are both absent the
            // message names btn_save.
            id = R.id.btn_save;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.edt_first_name;
            // The cast to ShakeysEditText is implicit in findChildViewById's generic return, so a
            // view of another class under this id throws ClassCastException, not the missing-view
            // error.
            ShakeysEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.edt_last_name;
            ShakeysEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check; a different root type fails here.
            return new FragmentUpdateFullNameBinding((LinearLayout) rootView, saveButton, firstNameInput, lastNameInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
