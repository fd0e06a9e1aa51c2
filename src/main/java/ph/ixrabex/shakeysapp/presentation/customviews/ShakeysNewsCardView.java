/*
 * Card that inflates a news layout into itself and shows one PromoV2 item as a thumbnail, an
 * exclusivity badge and two text lines. Every constructor runs init, which finds the child views
 * in a fixed order, stores them in a CardViews binding, and applies white background, radius,
 * clickability and the optional subtitle line attributes. setNews reads the binding without a null
 * check, so it depends on init having completed.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

import unnamed.AnimationCallbackHelper;
import unnamed.CardViews;
import unnamed.CommonUtils;
import unnamed.ViewFinder;
import unnamed.ViewHelpersKt;

public final class ShakeysNewsCardView extends CardView {

    /**
     * Replaced with a fresh Glide request manager on every setNews call, so image loads are scoped
     * to this view's host.
     */
    public RequestManager glide;

    public ShakeysNewsCardView(Context context) {
        super(context);
        init(null, 0);
    }

    public ShakeysNewsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ShakeysNewsCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Null until init finds every required child; setNews and the attribute code in init
     * dereference it directly.
     */
    public CardViews binding;

    public final CardViews getBinding() {
        return binding;
    }

    public final void setBinding(CardViews binding) {
        this.binding = binding;
    }

    /**
     * Can be called again to rebind the card to another item, because each call overwrites every
     * bound view.
     */
    public final void setNews(
            @NonNull PromoV2 news
    ) {

        glide = Glide.with(this);

        CardViews binding = getBinding();

        // The item's title is placed in the subtitleText view.
        binding.subtitleText.setText(news.getTitle());

        // A null description becomes an empty string, so htmlToSpanned always gets a non-null
        // string and any earlier text is replaced.
        String description = news.getDescription();
        binding.titleText.setText(
                CommonUtils.htmlToSpanned(description == null ? "" : description)
        );

        // The right image's visibility follows the item's super-card-exclusive flag on each bind.
        ViewHelpersKt.setVisible(
                binding.rightImage,
                news.getSuperCardExclusive()
        );

        // The placeholder drawable is shown in the left image until the thumbnail finishes
        // loading.
        glide.load(news.getThumbnail()).apply(new RequestOptions().placeholder(R.drawable.img_news_placeholder)).into(binding.leftImage);
    }

    /**
     * Inflating with attachToRoot true makes the layout's children direct children of this card.
     * Each child lookup runs only if the previous one succeeded, and the first absent child stops
     * init before any styling.
     */
    public final void init(AttributeSet attrs, int defStyle) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_news_card, this, true);

        // Id of the child view that is looked up next; reported if it is missing
        int missingId = 2131428316;
        // The flexbox container is only checked for presence; it is not kept in the binding.
        if ((FlexboxLayout) ViewFinder.findChildViewById(view, 2131428316) != null) {
            missingId = 2131428498;
            ImageView leftImage = (ImageView) ViewFinder.findChildViewById(view, 2131428498);
            if (leftImage != null) {
                missingId = 2131428516;
                ImageView rightImage = (ImageView) ViewFinder.findChildViewById(view, 2131428516);
                if (rightImage != null) {
                    missingId = 2131429506;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131429506);
                    if (titleText != null) {
                        missingId = 2131429507;
                        TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131429507);
                        if (subtitleText != null) {
                            setBinding(new CardViews(leftImage, rightImage, titleText, subtitleText));

                            // attrs is null when the one-argument constructor is used; the theme
                            // still returns an array, and hasValue then reports false for both
                            // attributes below.
                            final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                                    attrs, R.styleable.checkAttrs, defStyle, 0);

                            try {
                                // These calls sit inside the try, so the array is recycled even if
                                // one of them throws.
                                setCardBackgroundColor(getContext().getColor(android.R.color.white));
                                setRadius(getResources().getDimension(R.dimen.radius));
                                setClickable(true);

                                // A singleLine value of true limits the subtitle to one line
                                // ending in an ellipsis; false leaves the layout's settings.
                                if (a.hasValue(R.styleable.checkAttrs_singleLine)) {
                                    if (a.getBoolean(R.styleable.checkAttrs_singleLine, true)) {
                                        getBinding().subtitleText.setMaxLines(1);
                                        getBinding().subtitleText.setEllipsize(TextUtils.TruncateAt.END);
                                    }
                                }

                                // Applied after singleLine, so maxLines wins when both are set:
                                // singleLine true with maxLines 3 gives three lines that still end
                                // in an ellipsis.
                                if (a.hasValue(R.styleable.checkAttrs_maxLines)) {
                                    getBinding().subtitleText.setMaxLines(a.getInt(R.styleable.checkAttrs_maxLines, 2));
                                }
                            } finally {
                                // The recycled array must not be read after this point.
                                a.recycle();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the id assigned just
        // before that lookup, so the reported resource name is the first missing child.
        AnimationCallbackHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
