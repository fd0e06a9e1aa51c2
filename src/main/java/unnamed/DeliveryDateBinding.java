/*
 * Holds the views of a cart line: a LinearLayout root and fifteen required children. These are the
 * image, badge, name, options, instructions, price and quantity views, the increment, decrement
 * and remove images, a constraint Group and a voucher error text. inflate always ends in bind,
 * which looks each id up under the root in a fixed order, stops at the first one absent and
 * reports it by resource name. The constructor is private, so bind is the only way an instance is
 * made and every field is non-null once one exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/item_cart_product.xml, as the generated view binding does. */
public final class DeliveryDateBinding implements ViewBinding {
    /**
     * The root is the LinearLayout returned by getRoot; cardRoot below is a separate
     * ConstraintLayout found inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cardRoot;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ImageView superCardBadge;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView optionsText;

    @NonNull
    public final TextView instructionsLabel;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityLabel;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final ImageView decrementButton;

    @NonNull
    public final ImageView incrementButton;

    @NonNull
    public final ImageView removeButton;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility to the views it
     * references, here under the group_quantity_controls id.
     */
    @NonNull
    public final Group groupSection;

    @NonNull
    public final TextView voucherErrorText;

    /**
     * Instances come only from bind, after all fifteen lookups have succeeded.
     */
    private DeliveryDateBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardRoot, @NonNull ImageView productImage, @NonNull ImageView superCardBadge, @NonNull TextView nameText, @NonNull TextView optionsText, @NonNull TextView instructionsLabel, @NonNull TextView instructionText, @NonNull TextView priceText, @NonNull TextView quantityLabel, @NonNull TextView quantityText, @NonNull ImageView decrementButton, @NonNull ImageView incrementButton, @NonNull ImageView removeButton, @NonNull Group groupSection, @NonNull TextView voucherErrorText) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.productImage = productImage;
        this.superCardBadge = superCardBadge;
        this.nameText = nameText;
        this.optionsText = optionsText;
        this.instructionsLabel = instructionsLabel;
        this.instructionText = instructionText;
        this.priceText = priceText;
        this.quantityLabel = quantityLabel;
        this.quantityText = quantityText;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.removeButton = removeButton;
        this.groupSection = groupSection;
        this.voucherErrorText = voucherErrorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so attachToParent true with a null
        // parent fails in addView rather than inside inflate.
        View root = inflater.inflate(R.layout.item_cart_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryDateBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id in id before the lookup, so when a lookup returns null the break
        // leaves that id behind for the message below. For example, a layout lacking
        // tv_product_price stops at the eighth lookup and names it.
        missingId: {
            id = R.id.card_root;
            // The result is assigned to the declared type with no check of its own, so a view of
            // another class under this id fails with ClassCastException.
            ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.iv_product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.iv_super_card_badge;
            ImageView superCardBadge = ViewBindings.findChildViewById(rootView, id);
            if (superCardBadge == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_product_options;
            TextView optionsText = ViewBindings.findChildViewById(rootView, id);
            if (optionsText == null) {
                break missingId;
            }

            id = R.id.tv_instructions_label;
            TextView instructionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (instructionsLabel == null) {
                break missingId;
            }

            id = R.id.tv_instruction;
            TextView instructionText = ViewBindings.findChildViewById(rootView, id);
            if (instructionText == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_quantity_label;
            TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (quantityLabel == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.iv_decrement;
            ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
            if (decrementButton == null) {
                break missingId;
            }

            id = R.id.iv_increment;
            ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
            if (incrementButton == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            // The Group is looked up like any other view, and its presence is required even though
            // it draws nothing.
            id = R.id.group_quantity_controls;
            Group groupSection = ViewBindings.findChildViewById(rootView, id);
            if (groupSection == null) {
                break missingId;
            }

            id = R.id.tv_voucher_error;
            TextView voucherErrorText = ViewBindings.findChildViewById(rootView, id);
            if (voucherErrorText == null) {
                break missingId;
            }

            // The arguments follow the constructor's order exactly. The root cast fails with
            // ClassCastException if the layout's root is not a LinearLayout.
            return new DeliveryDateBinding((LinearLayout) rootView, cardRoot, productImage, superCardBadge, nameText, optionsText, instructionsLabel, instructionText, priceText, quantityLabel, quantityText, decrementButton, incrementButton, removeButton, groupSection, voucherErrorText);
        }
        // getResourceName gives the package-qualified name of the missing id, so the exception
        // text names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
