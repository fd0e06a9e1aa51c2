/*
 * Binds the profile field layout's ConstraintLayout root and its four required children: icon,
 * label, value and verified chip. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, then hand the root to bind. bind looks the views up in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_profile_field.xml, as the generated view binding does. */
public final class ProfileFieldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final Chip chip;

    /**
     * Private, so instances come only from bind, which guarantees that every field is non-null.
     */
    private ProfileFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView value, @NonNull Chip chip) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.chip = chip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.layout_profile_field, parent, false);
        // The parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFieldBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // which the code after the block reports.
        missingId: {
            id = R.id.iv_field_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_field_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.tv_field_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.chip_verified;
            Chip chip = ViewBindings.findChildViewById(rootView, id);
            if (chip == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ProfileFieldBinding((ConstraintLayout) rootView, icon, label, value, chip);
        }
        // For example, if the value view is absent, id is R.id.tv_field_value here and its
        // resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
