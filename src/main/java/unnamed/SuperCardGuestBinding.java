/*
 * Holds typed references to twelve children of view_super_card_guest, with a plain View as root.
 * inflate merges the layout straight into the given parent and then binds against that parent, so
 * the parent itself becomes rootView. bind looks up each child id in field order and stops at the
 * first one missing, throwing with that id's resource name. The constructor checks nothing, so
 * only views obtained through bind are known to be present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/view_super_card_guest.xml, as the generated view binding does. */
public final class SuperCardGuestBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView cardBackground;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final RecyclerView benefitList;

    @NonNull
    public final LinearLayout primaryLayout;

    @NonNull
    public final LinearLayout secondaryLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView loginPromptText;

    @NonNull
    public final TextView welcomeText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Fields are stored exactly as passed. A binding built directly, instead of through bind, gets
     * no check that its views exist.
     */
    public SuperCardGuestBinding(@NonNull View rootView, @NonNull ImageView cardBackground, @NonNull AppCompatButton actionButton, @NonNull ImageView profileImage, @NonNull RecyclerView benefitList, @NonNull LinearLayout primaryLayout, @NonNull LinearLayout secondaryLayout, @NonNull TextView detailText, @NonNull TextView labelText, @NonNull TextView registerText, @NonNull TextView loginPromptText, @NonNull TextView welcomeText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.cardBackground = cardBackground;
        this.actionButton = actionButton;
        this.profileImage = profileImage;
        this.benefitList = benefitList;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.detailText = detailText;
        this.labelText = labelText;
        this.registerText = registerText;
        this.loginPromptText = loginPromptText;
        this.welcomeText = welcomeText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperCardGuestBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout is attached to it and the binding is made
        // against it. The message names the missing parameter.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent when parent is non-null,
        // so parent is the view whose children bind can find.
        inflater.inflate(R.layout.view_super_card_guest, parent);
        return bind(parent);
    }

    @NonNull
    public static SuperCardGuestBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that the error path after it knows which
        // lookup failed.
        int id;
        // Each break leaves the block with id still holding the id of the view not found. Only a
        // complete set reaches the return.
        missingId: {
            id = R.id.iv_card_background;
            ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.btn_guest_action;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The iv_side_image view is stored in the field named profileImage. Field names here
            // do not always follow the ids.
            id = R.id.iv_side_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            // A RecyclerView found here still needs an adapter and layout manager set by the
            // caller before it shows anything.
            id = R.id.rv_guest_benefits;
            RecyclerView benefitList = ViewBindings.findChildViewById(rootView, id);
            if (benefitList == null) {
                break missingId;
            }

            id = R.id.layout_guest_primary;
            LinearLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (primaryLayout == null) {
                break missingId;
            }

            id = R.id.layout_guest_secondary;
            LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryLayout == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The tv_sc_action_footer view is stored in registerText.
            id = R.id.tv_sc_action_footer;
            TextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.tv_login_prompt;
            TextView loginPromptText = ViewBindings.findChildViewById(rootView, id);
            if (loginPromptText == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            id = R.id.tv_guest_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Swapping two views of
            // the same type would compile and bind them to the wrong fields.
            return new SuperCardGuestBinding(rootView, cardBackground, actionButton, profileImage, benefitList, primaryLayout, secondaryLayout, detailText, labelText, registerText, loginPromptText, welcomeText, subtitleText);
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
