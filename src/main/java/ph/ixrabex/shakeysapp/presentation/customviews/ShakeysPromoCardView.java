/*
 * Defines a card that shows a promotion: init inflates the layout, checks the required children
 * and stores five of them in binding, then applies card styling and title line limits. setData
 * fills the title, a description chosen from prices, end date or plain text, a location line, the
 * super-card badge and a thumbnail. glideRequests is only set inside setData, which uses it right
 * away to load the thumbnail. getBinding throws if init has not completed.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import android.widget.Space;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;

import java.util.Collection;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2Detail;

import unnamed.CommonUtils;
import unnamed.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PriceFormatter;
import unnamed.PromoCardBinding;
import unnamed.StyleableAttributes;
import unnamed.ViewFinder;
import unnamed.ViewBindingErrors;
import unnamed.ViewHelpersKt;

public final class ShakeysPromoCardView extends CardView {
    /**
     * Assigned at the start of every setData call, before the thumbnail load reads it.
     */
    public RequestManager glideRequests;
    public PromoCardBinding binding;

    public ShakeysPromoCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(attributeSet, 0);
    }

    /**
     * Unlike the product card, styling is applied even when attrs is null. The background, radius
     * and clickability are always set once all children are found.
     */
    public final void init(AttributeSet attrs, int defStyle) {
        View view = LayoutInflater.from(this.getContext()).inflate(2131624026, this, true);
        // Id of the first required child that could not be found.
        int missingId = 2131428030;
        Chip locationChip = (Chip) ViewFinder.findView(view, 2131428030);
        if (locationChip != null) {
            missingId = 2131428316;
            // The FlexboxLayout and Space are only checked for presence; they are not kept in the
            // binding.
            if ((FlexboxLayout) ViewFinder.findView(view, 2131428316) != null) {
                missingId = 2131428325;
                if ((Space) ViewFinder.findView(view, 2131428325) != null) {
                    missingId = 2131428498;
                    ImageView thumbnailImage = (ImageView) ViewFinder.findView(view, 2131428498);
                    if (thumbnailImage != null) {
                        missingId = 2131428516;
                        ImageView superCardIcon = (ImageView) ViewFinder.findView(view, 2131428516);
                        if (superCardIcon != null) {
                            missingId = 2131429506;
                            TextView descriptionText = (TextView) ViewFinder.findView(view, 2131429506);
                            if (descriptionText != null) {
                                missingId = 2131429507;
                                TextView titleText = (TextView) ViewFinder.findView(view, 2131429507);
                                if (titleText != null) {
                                    this.setBinding(new PromoCardBinding(locationChip, thumbnailImage, superCardIcon, descriptionText, titleText));
                                    TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.checkAttrs, defStyle, 0);

                                    try {
                                        this.setCardBackgroundColor(this.getContext().getColor(android.R.color.white));
                                        this.setRadius(this.getResources().getDimension(2131165323));
                                        this.setClickable(true);
                                        // If attribute 2 is present and true, the title is capped to
                                        // one line with an end ellipsis.
                                        if (typedArray.hasValue(2) && typedArray.getBoolean(2, true)) {
                                            PromoCardBinding binding = this.getBinding();
                                            TextView nameTV = binding.title;
                                            nameTV.setMaxLines(1);
                                            nameTV.setEllipsize(TextUtils.TruncateAt.END);
                                        }

                                        // Attribute index 1 sets the title's max lines (default
                                        // 1). It runs after the index 2 check, so its value is the
                                        // last one applied.
                                        if (typedArray.hasValue(1)) {
                                            this.getBinding().title.setMaxLines(typedArray.getInt(1, 1));
                                        }
                                    } finally {
                                        // Always runs, even if styling throws, so the TypedArray
                                        // is given back.
                                        typedArray.recycle();
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; binding stays unset in that case.
        ViewBindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Every value comes from getPromoDetail, which is read again before each field. A null detail
     * leaves the title, prices, end date, description and thumbnail URL as null.
     */
    public final void setData(PromoV2 promo) {
        this.glideRequests = Glide.with((View) this);
        PromoCardBinding binding = this.getBinding();
        TextView nameTV = binding.title;
        TextView locationTV = binding.location;
        PromoV2Detail detail = promo.getPromoDetail();
        nameTV.setText(detail != null ? detail.getTitle() : null);
        detail = promo.getPromoDetail();
        Double originalPrice = detail != null ? detail.getActualPrice() : null;
        detail = promo.getPromoDetail();
        Double discountedPrice = detail != null ? detail.getDiscountedPrice() : null;
        detail = promo.getPromoDetail();
        String endedAt = detail != null ? detail.getEndedAt() : null;
        detail = promo.getPromoDetail();
        String description = detail != null ? detail.getDescription() : null;
        String descriptionText;
        // Prices win over the end date, and the end date wins over plain description text.
        // Example: actual 500 and discounted 400 give a savings text of the label plus the
        // formatted 100, shown bold in red, then passed with both formatted prices into the format
        // string.
        if (originalPrice != null && discountedPrice != null) {
            String savingsLabel = this.getContext().getString(2132084017);
            String savingsText = CommonUtils.bold(CommonUtils.highlightText(savingsLabel + ' ' + PriceFormatter.format(originalPrice - discountedPrice), "#C51D1D"));
            Object[] formatArgs = new Object[]{PriceFormatter.format(originalPrice), PriceFormatter.format(discountedPrice), savingsText};
            descriptionText = this.getContext().getString(2132083348, formatArgs);
        } else if (endedAt != null && endedAt.length() != 0) {
            String expiryDate = DateFormatter.g(endedAt, "MMMM dd, yyyy");
            Object[] formatArgs = new Object[]{CommonUtils.bold(CommonUtils.highlightText(expiryDate, "#C51D1D"))};
            descriptionText = this.getContext().getString(2132084364, formatArgs);
        } else {
            // A missing description becomes an empty string, so htmlToSpanned always gets a
            // non-null value.
            descriptionText = description != null ? description : "";
        }

        Collection segments = promo.getSegments();
        String location;
        // Non-empty segments are joined with plain commas, so ["Manila","Cebu"] becomes
        // "Manila,Cebu" inside the location format string. The steps after that are the same as
        // the fallback path below.
        if (segments != null) {
            if (!segments.isEmpty()) {
                Object[] formatArgs = new Object[]{TextUtils.join(",", segments)};
                location = this.getContext().getString(2132082810, formatArgs);
                this.getBinding().description.setText(CommonUtils.htmlToSpanned(descriptionText));
                locationTV.setText((CharSequence)location);
                // The location line is hidden when the text is null or empty.
                ViewHelpersKt.setVisible(locationTV, !(location == null || location.length() == 0));
                ViewHelpersKt.setVisible(this.getBinding().superCardIcon, promo.getSuperCardExclusive());
                RequestManager glide = this.glideRequests;
                if (glide == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("glide");
                }

                ImageView thumbnailView = this.getBinding().thumbnail;
                String url = (detail = promo.getPromoDetail()) != null ? detail.getThumbnail() : null;
                RequestOptions options = new RequestOptions().placeholder(2131231285);
                glide.load(url).apply(options).into(thumbnailView);
                return;
            }
        }

        // Without segments, the detail's available location is used. An empty value becomes null,
        // which hides the location view.
        String availableLocation = (detail = promo.getPromoDetail()) != null ? detail.getAvailableLocation() : null;
        location = availableLocation;
        if (availableLocation == null || availableLocation.length() == 0) {
            location = null;
        }

        this.getBinding().description.setText(CommonUtils.htmlToSpanned(descriptionText));
        locationTV.setText((CharSequence)location);
        ViewHelpersKt.setVisible(locationTV, !(location == null || location.length() == 0));
        ViewHelpersKt.setVisible(this.getBinding().superCardIcon, promo.getSuperCardExclusive());
        RequestManager glide = this.glideRequests;
        if (glide == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glide");
        }

        ImageView thumbnailView = this.getBinding().thumbnail;
        String url = (detail = promo.getPromoDetail()) != null ? detail.getThumbnail() : null;
        RequestOptions options = new RequestOptions().placeholder(2131231285);
        // The same placeholder as the product card shows while the image loads; a null URL leaves
        // the load to Glide's own handling.
        glide.load(url).apply(options).into(thumbnailView);
    }

    /**
     * Throws if called before init has stored a binding, for example after a missing child.
     */
    public final PromoCardBinding getBinding() {
        PromoCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    public final void setBinding(PromoCardBinding binding) {
        this.binding = binding;
    }

    public ShakeysPromoCardView(Context context) {
        super(context);
        this.init((AttributeSet)null, 0);
    }

    public ShakeysPromoCardView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.init(attributeSet, defStyle);
    }
}
