/*
 * Holds the views of one cart order row, looked up once by id so an adapter can read and set them
 * without searching again. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves thirteen child views in a fixed order and builds the binding through the private
 * constructor, or it throws and names the first id it could not find. The root itself must be a
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/item_cart_order.xml, as the generated view binding does. */
public final class ItemCartOrderBinding implements ViewBinding {
    /**
     * Root of the inflated row, returned by getRoot. It is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final ImageView superCardImageView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView optionsTextView;

    @NonNull
    public final TextView instructionLabelTextView;

    @NonNull
    public final TextView instructionTextView;

    @NonNull
    public final TextView quantityLabelTextView;

    @NonNull
    public final TextView quantityTextView;

    @NonNull
    public final TextView totalPriceTextView;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final ImageButton optionButton;

    /**
     * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
     * layout, so one call shows or hides those views together.
     */
    @NonNull
    public final Group controlsGroup;

    @NonNull
    public final View clickOverlay;

    /**
     * Private, so every instance comes from bind with all thirteen views already checked non-null.
     */
    private ItemCartOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productImageView, @NonNull ImageView superCardImageView, @NonNull TextView nameTextView, @NonNull TextView optionsTextView, @NonNull TextView instructionLabelTextView, @NonNull TextView instructionTextView, @NonNull TextView quantityLabelTextView, @NonNull TextView quantityTextView, @NonNull TextView totalPriceTextView, @NonNull ImageButton actionButton, @NonNull ImageButton optionButton, @NonNull Group controlsGroup, @NonNull View clickOverlay) {
        this.rootView = rootView;
        this.productImageView = productImageView;
        this.superCardImageView = superCardImageView;
        this.nameTextView = nameTextView;
        this.optionsTextView = optionsTextView;
        this.instructionLabelTextView = instructionLabelTextView;
        this.instructionTextView = instructionTextView;
        this.quantityLabelTextView = quantityLabelTextView;
        this.quantityTextView = quantityTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.actionButton = actionButton;
        this.optionButton = optionButton;
        this.controlsGroup = controlsGroup;
        this.clickOverlay = clickOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the row gets no parent layout params.
     */
    @NonNull
    public static ItemCartOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and parent only supplies layout params. The addView
        // below does the attaching, and it throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_cart_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartOrderBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails and the block is left it still holds the
        // id that was missing.
        int id;
        // A break out of this labeled block skips the return and reaches the throw below. The
        // method returns from inside the block only when all thirteen lookups succeed.
        missingId: {
            // Ids follow the layout's naming, not the field names: this one fills
            // productImageView. The lookups run in the same order as the fields.
            id = R.id.iv_order_item_image;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing matches.
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.iv_order_item_super_card;
            ImageView superCardImageView = ViewBindings.findChildViewById(rootView, id);
            if (superCardImageView == null) {
                break missingId;
            }

            id = R.id.tv_order_item_name;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.tv_order_item_options;
            TextView optionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (optionsTextView == null) {
                break missingId;
            }

            id = R.id.tv_order_item_instruction_label;
            TextView instructionLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionLabelTextView == null) {
                break missingId;
            }

            id = R.id.tv_order_item_instruction;
            TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionTextView == null) {
                break missingId;
            }

            id = R.id.tv_order_item_quantity_label;
            TextView quantityLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (quantityLabelTextView == null) {
                break missingId;
            }

            id = R.id.tv_order_item_quantity;
            TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
            if (quantityTextView == null) {
                break missingId;
            }

            id = R.id.tv_order_item_total;
            TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTextView == null) {
                break missingId;
            }

            id = R.id.btn_order_item_action;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.btn_order_item_option;
            ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
            if (optionButton == null) {
                break missingId;
            }

            id = R.id.group_order_item_controls;
            Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
            if (controlsGroup == null) {
                break missingId;
            }

            id = R.id.order_item_click_overlay;
            View clickOverlay = ViewBindings.findChildViewById(rootView, id);
            if (clickOverlay == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a ConstraintLayout,
            // after every child lookup has already passed.
            return new ItemCartOrderBinding((ConstraintLayout) rootView, productImageView, superCardImageView, nameTextView, optionsTextView, instructionLabelTextView, instructionTextView, quantityLabelTextView, quantityTextView, totalPriceTextView, actionButton, optionButton, controlsGroup, clickOverlay);
        }
        // Turns the failing id into its package-qualified resource name, so a missing
        // tv_order_item_name gives a message ending in id/tv_order_item_name instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
