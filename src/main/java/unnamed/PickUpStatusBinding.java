/*
 * Binds the pick-up status layout. inflate inflates it and passes its root to bind, which checks
 * twelve ids in order and builds the binding from the nine views it keeps plus the root. The
 * constructor also hands six of those views to the OngoingOrderHeaderControls superclass, and it
 * looks up the pick-up address text itself. bind throws with the resource name of the first
 * missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_pick_up_status.xml, as the generated view binding does. */
public final class PickUpStatusBinding extends OngoingOrderHeaderControls implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, exposed publicly under a second name.
     */
    @NonNull
    public final ConstraintLayout pickUpLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button pickUpButton;

    @NonNull
    public final ImageView pickUpLocationIcon;

    @NonNull
    public final ImageView pickUpStatusImage;

    @NonNull
    public final TextView arrivalText;

    @NonNull
    public final TextView pickUpStatusText;

    @NonNull
    public final TextView confirmPickUpTextInfo;

    @NonNull
    public final TextView confirmPickUpTextTitle;

    @NonNull
    public final TextView infoGetCode;

    /** The pick-up store's address. */
    public final TextView pickupAddressText;

    /**
     * The constructor is public, so views can be passed in without going through bind. Its
     * argument order differs from the field order, with rootView fifth.
     */
    public PickUpStatusBinding(@NonNull Button confirmButton, @NonNull Button pickUpButton, @NonNull ImageView pickUpLocationIcon, @NonNull ImageView pickUpStatusImage, @NonNull ConstraintLayout rootView, @NonNull TextView arrivalText, @NonNull TextView pickUpStatusText, @NonNull TextView confirmPickUpTextInfo, @NonNull TextView confirmPickUpTextTitle, @NonNull TextView infoGetCode) {
        // Passes, in this order, the confirm button, pick-up button, notice text, right icon,
        // status image and arrival text to OngoingOrderHeaderControls.
        super(confirmButton, pickUpButton, pickUpStatusText, pickUpLocationIcon, pickUpStatusImage, arrivalText);
        this.rootView = rootView;
        this.pickUpLayout = rootView;
        this.confirmButton = confirmButton;
        this.pickUpButton = pickUpButton;
        this.pickUpLocationIcon = pickUpLocationIcon;
        this.pickUpStatusImage = pickUpStatusImage;
        this.arrivalText = arrivalText;
        this.pickUpStatusText = pickUpStatusText;
        this.confirmPickUpTextInfo = confirmPickUpTextInfo;
        this.confirmPickUpTextTitle = confirmPickUpTextTitle;
        this.infoGetCode = infoGetCode;
        // This view is found with findViewById, is not checked by bind and is not marked NonNull.
        // It is null when no tv_pick_up_address view sits in the inflated layout.
        this.pickupAddressText = rootView.findViewById(R.id.tv_pick_up_address);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickUpStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickUpStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout params but not attached. The next
        // lines attach it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pick_up_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickUpStatusBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so the exception below names the first view the checks did
        // not find.
        int id;
        missingId: {
            id = R.id.btn_confirm_pick_up;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.btn_pick_up;
            Button pickUpButton = ViewBindings.findChildViewById(rootView, id);
            if (pickUpButton == null) {
                break missingId;
            }

            // Field names differ from the ids here: iv_right_icon is kept as pickUpLocationIcon,
            // and tv_notice becomes pickUpStatusText.
            id = R.id.iv_right_icon;
            ImageView pickUpLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (pickUpLocationIcon == null) {
                break missingId;
            }

            id = R.id.iv_pick_up_status;
            ImageView pickUpStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (pickUpStatusImage == null) {
                break missingId;
            }

            id = R.id.tv_arrival;
            TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
            if (arrivalText == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView pickUpStatusText = ViewBindings.findChildViewById(rootView, id);
            if (pickUpStatusText == null) {
                break missingId;
            }

            id = R.id.tv_pick_up_confirm_info;
            TextView confirmPickUpTextInfo = ViewBindings.findChildViewById(rootView, id);
            if (confirmPickUpTextInfo == null) {
                break missingId;
            }

            id = R.id.tv_pick_up_confirm_title;
            TextView confirmPickUpTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmPickUpTextTitle == null) {
                break missingId;
            }

            id = R.id.tv_pick_up_get_code;
            TextView infoGetCode = ViewBindings.findChildViewById(rootView, id);
            if (infoGetCode == null) {
                break missingId;
            }

            // These three views are checked for presence only and are not kept. A layout lacking
            // any of them fails bind even though no field refers to it.
            id = R.id.group_pick_up_code;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.space_pick_up_start;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.space_pick_up_end;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // This line is reached when all twelve checks pass. rootView is cast to
            // ConstraintLayout and also serves as pickUpLayout.
            return new PickUpStatusBinding(confirmButton, pickUpButton, pickUpLocationIcon, pickUpStatusImage, (ConstraintLayout) rootView, arrivalText, pickUpStatusText, confirmPickUpTextInfo, confirmPickUpTextTitle, infoGetCode);
        }
        // getResourceName gives the missing id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
