/*
 * Wraps the views of the delivery status layout in typed fields and passes most of them to the
 * OngoingOrderViewControls constructor. A binding comes from inflate, which inflates the layout
 * and calls bind, or from bind on a root that is already inflated. bind looks up each required
 * child by id and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every child is found does it run the constructor, which then finds two more views from
 * the root itself.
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

/** Binds the views of layout/layout_delivery_status.xml, as the generated view binding does. */
public final class DeliveryStatusBinding extends OngoingOrderViewControls implements ViewBinding {
    /**
     * The layout's root, which getRoot returns; the same object is also exposed as deliveryLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout deliveryLayout;

    @NonNull
    public final Button callButton;

    @NonNull
    public final Button chatButton;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView etaImage;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView arrivalStatusText;

    @NonNull
    public final TextView bulkOrderText;

    @NonNull
    public final TextView etaText;

    @NonNull
    public final TextView lateText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView riderMobileText;

    @NonNull
    public final TextView subtitleText;

    /** Shown when the order holds a digital supercard item. */
    public final ConstraintLayout digitalScLayout;

    /**
     * Receives the views that bind found, in bind's argument order. The rider name view and
     * digitalScLayout are not parameters, because the constructor finds them itself with
     * findViewById on rootView.
     */
    public DeliveryStatusBinding(@NonNull Button callButton, @NonNull Button chatButton, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull ConstraintLayout rootView, @NonNull ImageView etaImage, @NonNull ImageView rightIcon, @NonNull ImageView statusImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView arrivalStatusText, @NonNull TextView bulkOrderText, @NonNull TextView etaText, @NonNull TextView lateText, @NonNull TextView noticeText, @NonNull TextView riderMobileText, @NonNull TextView subtitleText) {
        // super takes thirteen views in its own order (primary, secondary, chat, rider name,
        // notice, ETA image, late, bulk order, ETA text, subtitle, call, status image, right
        // icon), not this constructor's order. arrivalStatusText, riderMobileText and
        // contentLayout are kept only in this class. bind checks that the rider name view exists
        // but does not pass it, so it is found again here.
        super(primaryButton, secondaryButton, chatButton, rootView.findViewById(R.id.tv_rider_name), noticeText, etaImage, lateText, bulkOrderText, etaText, subtitleText, callButton, statusImage, rightIcon);
        this.rootView = rootView;
        // deliveryLayout is the root itself, not a separate child view.
        this.deliveryLayout = rootView;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.etaImage = etaImage;
        this.rightIcon = rightIcon;
        this.statusImage = statusImage;
        this.contentLayout = contentLayout;
        this.arrivalStatusText = arrivalStatusText;
        this.bulkOrderText = bulkOrderText;
        this.etaText = etaText;
        this.lateText = lateText;
        this.noticeText = noticeText;
        this.riderMobileText = riderMobileText;
        this.subtitleText = subtitleText;
        // bind never checks for this view, so findViewById returns null here when the root has no
        // cl_digital_sc descendant.
        this.digitalScLayout = rootView.findViewById(R.id.cl_digital_sc);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller decides where the returned root
     * goes.
     */
    @NonNull
    public static DeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the inflater returns the layout's
     * own root and not the parent. When attachToParent is true, that root is then added with
     * addView. Either way bind receives the layout root.
     */
    @NonNull
    public static DeliveryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_delivery_status, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required children in a fixed order, from btn_call to tv_rider_name. id always
     * holds the id being checked, so a break leaves it naming the first absent view. rootView must
     * be a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static DeliveryStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_call;
            Button callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.btn_chat;
            Button chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = R.id.btn_primary_action;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.btn_secondary_action;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.iv_eta;
            ImageView etaImage = ViewBindings.findChildViewById(rootView, id);
            if (etaImage == null) {
                break missingId;
            }

            id = R.id.iv_right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.cl_delivery_status_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_arrival_status;
            TextView arrivalStatusText = ViewBindings.findChildViewById(rootView, id);
            if (arrivalStatusText == null) {
                break missingId;
            }

            id = R.id.tv_bulk_order;
            TextView bulkOrderText = ViewBindings.findChildViewById(rootView, id);
            if (bulkOrderText == null) {
                break missingId;
            }

            id = R.id.tv_eta;
            TextView etaText = ViewBindings.findChildViewById(rootView, id);
            if (etaText == null) {
                break missingId;
            }

            id = R.id.tv_late;
            TextView lateText = ViewBindings.findChildViewById(rootView, id);
            if (lateText == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.tv_rider_mobile;
            TextView riderMobileText = ViewBindings.findChildViewById(rootView, id);
            if (riderMobileText == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_eta;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // These four views must exist but are not stored. The guideline, rider image and space
            // are only checked, and the constructor finds the rider name view again.
            id = R.id.guideline_delivery_status;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.iv_rider;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.space_delivery_status;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_rider_name;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            return new DeliveryStatusBinding(callButton, chatButton, primaryButton, secondaryButton, (ConstraintLayout) rootView, etaImage, rightIcon, statusImage, contentLayout, arrivalStatusText, bulkOrderText, etaText, lateText, noticeText, riderMobileText, subtitleText);
        }
        // Turns the numeric id into its resource name for the message. For example, if btn_chat is
        // absent, the message ends with that view's full resource name and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
