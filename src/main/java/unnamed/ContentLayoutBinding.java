/*
 * Finds and holds the four required child views of the inflated total-bar layout, under a
 * ConstraintLayout root: a clickable row and the quantity, amount and action texts. inflate
 * creates the view and passes it to bind. bind looks up each child in a fixed order and throws
 * NullPointerException naming the first one that is absent, so a binding returned by bind never
 * has a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_manage_recipient_total.xml, as the generated view binding does. */
public final class ContentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, exposed under a second name; the constructor sets both from its
     * root argument.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout clickableLayout;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView actionText;

    /**
     * Public, so callers can build one directly; views passed in this way skip bind's lookups.
     */
    public ContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clickableLayout, @NonNull TextView quantityText, @NonNull TextView totalText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.contentLayout = rootView;
        this.clickableLayout = clickableLayout;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; the view is added
        // below, and that step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_manage_recipient_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id naming the view that was not found, and
        // the message below resolves it to its resource name.
        missingId: {
            id = R.id.layout_cart_total_clickable;
            LinearLayout clickableLayout = ViewBindings.findChildViewById(rootView, id);
            if (clickableLayout == null) {
                break missingId;
            }

            id = R.id.tv_cart_total_quantity;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.tv_cart_total_amount;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.tv_cart_total_action;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when all four
            // children were found.
            return new ContentLayoutBinding((ConstraintLayout) rootView, clickableLayout, quantityText, totalText, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
