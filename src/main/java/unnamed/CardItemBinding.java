/*
 * Holds the card item layout's root MaterialCardView, the card image, the details text, the notice
 * icon and the notice text. inflate creates the tree, and bind finds the four children by id in
 * order, throwing a NullPointerException that names the first one missing. The constructor is
 * public, so code that already holds the views can also build a binding directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_card_item.xml, as the generated view binding does. */
public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cvSelectedPaymentBg;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final TextView tvCardDetails;

    @NonNull
    public final ImageView icNotice;

    @NonNull
    public final TextView tvCardNotice;

    /**
     * The root and cvSelectedPaymentBg are separate parameters, but bind passes the same
     * MaterialCardView for both.
     */
    public CardItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvSelectedPaymentBg, @NonNull ImageView ivCard, @NonNull TextView tvCardDetails, @NonNull ImageView icNotice, @NonNull TextView tvCardNotice) {
        this.rootView = rootView;
        this.cvSelectedPaymentBg = cvSelectedPaymentBg;
        this.ivCard = ivCard;
        this.tvCardDetails = tvCardDetails;
        this.icNotice = icNotice;
        this.tvCardNotice = tvCardNotice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached. When attachToParent is true the parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id, so when a child is missing the break leaves id
            // naming that child. For example, with iv_card present and tv_card_details absent, the
            // exception names tv_card_details and the notice views are never searched.
            id = R.id.iv_card;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.tv_card_details;
            TextView tvCardDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvCardDetails == null) {
                break missingId;
            }

            id = R.id.ic_notice;
            ImageView icNotice = ViewBindings.findChildViewById(rootView, id);
            if (icNotice == null) {
                break missingId;
            }

            id = R.id.tv_card_notice;
            TextView tvCardNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNotice == null) {
                break missingId;
            }

            // cvSelectedPaymentBg is not looked up: it is the root itself, so whatever is set on
            // it applies to the whole card. The cast fails if the layout root is another type.
            MaterialCardView cvSelectedPaymentBg = (MaterialCardView) rootView;
            return new CardItemBinding(cvSelectedPaymentBg, cvSelectedPaymentBg, ivCard, tvCardDetails, icNotice, tvCardNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
