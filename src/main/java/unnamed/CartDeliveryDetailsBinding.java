/*
 * Holds the cart delivery details layout's root ConstraintLayout, an icon, title and value texts,
 * a Group, and the label, address, action and change-address texts. inflate builds the tree and
 * hands it to bind, which resolves the children by id one after another. bind either returns the
 * binding or throws a NullPointerException naming the first missing id. The fields are final and
 * set only by the private constructor, which bind calls after every lookup succeeds, so a binding
 * always holds every view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_cart_delivery_details.xml, as the generated view binding does. */
public final class CartDeliveryDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references. It is looked up
     * by id like the text views.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView changeAddressView;

    private CartDeliveryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView valueText, @NonNull Group group, @NonNull TextView labelText, @NonNull TextView addressText, @NonNull TextView actionText, @NonNull TextView actionView, @NonNull TextView changeAddressView) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.group = group;
        this.labelText = labelText;
        this.addressText = addressText;
        this.actionText = actionText;
        this.actionView = actionView;
        this.changeAddressView = changeAddressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so attachToParent alone decides. With true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_cart_delivery_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartDeliveryDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return to the error path, with
        // id still set to the view that was not found.
        missingId: {
            id = R.id.iv_cart_delivery_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.group_cart_delivery_address;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_action;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // This repeats the id of the previous lookup, so actionView and actionText are the
            // same TextView. Text or listeners set through one show on the other.
            id = R.id.tv_cart_delivery_action;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.tv_cart_change_address;
            TextView changeAddressView = ViewBindings.findChildViewById(rootView, id);
            if (changeAddressView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws a ClassCastException instead.
            return new CartDeliveryDetailsBinding((ConstraintLayout) rootView, icon, titleText, valueText, group, labelText, addressText, actionText, actionView, changeAddressView);
        }
        // Turns the missing id into its resource name for the exception. For example, a layout
        // lacking tv_cart_delivery_label fails here naming that id, after the icon, title, value
        // and group lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
