/*
 * Holds the one view of the password criteria layout that callers reach, a RecyclerView, under a
 * ConstraintLayout root. The inflate methods build the layout and pass its root to bind. bind
 * finds the list by id and throws if it is absent, so every instance it returns carries a non-null
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_password_criteria.xml, as the generated view binding does. */
public final class LayoutPasswordCriteriaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView passwordCriteriaList;

    private LayoutPasswordCriteriaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView passwordCriteriaList) {
        this.rootView = rootView;
        this.passwordCriteriaList = passwordCriteriaList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPasswordCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPasswordCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate never attaches the layout; parent only supplies layout
        // params. The addView below attaches it instead, and that step needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_password_criteria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPasswordCriteriaBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block to the throw below, and id still holds the id
        // that was not found.
        missingId: {
            id = R.id.rv_password_criteria;
            RecyclerView passwordCriteriaList = ViewBindings.findChildViewById(rootView, id);
            if (passwordCriteriaList == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // a ClassCastException here.
            return new LayoutPasswordCriteriaBinding((ConstraintLayout) rootView, passwordCriteriaList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
