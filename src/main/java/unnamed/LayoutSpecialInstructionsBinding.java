/*
 * Binds the special instructions layout: a constraint Group and the instructions TextView, under a
 * ConstraintLayout root. The inflate methods build the layout detached, may add it to a parent,
 * and pass its root to bind. bind requires both views and throws, naming the first one that is
 * absent. As with any ConstraintLayout Group, the Group's visibility applies to the views it
 * references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_special_instructions.xml, as the generated view binding does. */
public final class LayoutSpecialInstructionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group primaryView;

    @NonNull
    public final TextView specialInstructionText;

    public LayoutSpecialInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull Group primaryView, @NonNull TextView specialInstructionText) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.specialInstructionText = specialInstructionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpecialInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpecialInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the layout; parent only lends layout params.
        // When attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_special_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpecialInstructionsBinding bind(@NonNull View rootView) {
        int id;
        // The group is looked up first, so if both views are missing the message names
        // group_special_instructions.
        missingId: {
            id = R.id.group_special_instructions;
            Group primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }

            id = R.id.tv_special_instructions;
            TextView specialInstructionText = ViewBindings.findChildViewById(rootView, id);
            if (specialInstructionText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // a ClassCastException here.
            return new LayoutSpecialInstructionsBinding((ConstraintLayout) rootView, primaryView, specialInstructionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
