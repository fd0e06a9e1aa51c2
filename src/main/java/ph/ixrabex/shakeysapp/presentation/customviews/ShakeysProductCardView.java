/*
 * Defines a Material card that shows either a full menu product or one of its option values: a
 * layout is inflated in init, its required children are looked up one by one, and the results are
 * kept in binding. bindProduct fills the card from a Product, marks the favorite icon from the
 * item codes set through setSkuFavorites, and highlights search matches in the name. setSubProduct
 * reuses the same views for an OptionValue, hiding the badges and hiding the price when it is not
 * positive. Call setSkuFavorites before bindProduct, because the favorite icon is only chosen
 * while binding.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestFavorite;
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.Product;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageLoading;
import unnamed.PriceFormatter;
import unnamed.ProductCardViews;
import unnamed.StyleableAttributes;
import unnamed.ViewFinder;
import unnamed.ViewHelpersKt;

public final class ShakeysProductCardView extends MaterialCardView {
    /**
     * Last product passed to bindProduct; setSubProduct leaves it unchanged.
     */
    public Product product;
    /**
     * Item codes of the guest's favorites, compared with product SKUs. Every constructor starts it
     * as an empty list, so bindProduct works before any favorites are set.
     */
    public List skuFavorites;
    /**
     * Stored by setOnFavoriteItemClickListener; nothing else in this class reads it.
     */
    public Function2 favoriteClickListener;
    /**
     * Null until init has found every required child; each method below checks it before use.
     */
    public ProductCardViews binding;
    public static final int DEFAULT_FLAGS = 0;

    public ShakeysProductCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.skuFavorites = EmptyList.INSTANCE;
        this.init(attributeSet, 0);
    }

    /**
     * Loads the image with a placeholder, fills name, description and price, and toggles the three
     * badges from the product flags. The favorite button shows one of two icons depending on
     * whether the SKU is in skuFavorites. A null or empty query skips highlighting.
     */
    public final void bindProduct(Product product, String query) {
        this.product = product;
        RequestManager glideRequests = Glide.with((View) this);

        ProductCardViews binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView nameView = (TextView)binding.nameText;
        ImageView imageView = (ImageView)binding.productImage;
        String imageUrl = product.getImageUrl();
        // Shown while the image loads, or if it fails.
        RequestOptions options = new RequestOptions().placeholder(2131231285);
        ImageLoading.load(imageView, glideRequests, imageUrl, options);
        nameView.setText(product.getName());
        ((TextView)binding.descriptionText).setText(StringsKt.trim(CommonUtils.htmlToSpanned(product.getDescription())));
        ((TextView)binding.priceText).setText(PriceFormatter.format(product.getPrice()));
        ViewHelpersKt.setVisible((TextView)binding.newLabel, product.isNew());
        ViewHelpersKt.setVisible((ImageView)binding.superCardIcon, product.isSuperCardExclusive());
        ViewHelpersKt.setVisible((ImageView)binding.buyOneTakeOneIcon, product.isBuy1Take1());
        ((ImageButton)binding.favoriteButton).setImageResource(CollectionsKt.contains(this.skuFavorites, product.getSku()) ? 2131231147 : 2131231146);
        if (query != null && query.length() != 0) {
            // Highlight every case-insensitive match of the query in the product name.
            String name = nameView.getText().toString();
            // Both strings are lowercased with the same root locale, so positions found in
            // lowerName are used as positions in the displayed name.
            Locale locale = Locale.ROOT;
            String lowerName = name.toLowerCase(locale);
            String lowerQuery = query.toLowerCase(locale);
            int index = StringsKt.indexOf(lowerName, lowerQuery, 0, false);
            SpannableString spannableString = new SpannableString((CharSequence)nameView.getText());

            // Each pass searches from i and moves i to one past the last match, so overlapping
            // matches are also marked. Example: name "Pepperoni Pizza", query "pi": the match at
            // 10 gets a span, i becomes 11, the next search returns -1, and the method returns.
            for(int i = 0; i < lowerName.length() && index != -1; i = index + 1) {
                index = StringsKt.indexOf(lowerName, lowerQuery, i, false);
                if (index == -1) {
                    // Leaves the method rather than the loop; nothing follows the loop, so the
                    // effect is the same.
                    return;
                }

                spannableString.setSpan(new BackgroundColorSpan(this.getContext().getColor(2131100068)), index, index + query.length(), 33);
                // The span-carrying text is set again after each match, so the view shows every
                // span added so far.
                nameView.setText((CharSequence)spannableString, TextView.BufferType.SPANNABLE);
            }

        }
    }

    /**
     * Only shows or hides the button; the favorite icon chosen in bindProduct is not changed.
     */
    public final void setFavoriteVisibility(boolean isVisible) {
        ProductCardViews binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewHelpersKt.setVisible((ImageButton)binding.favoriteButton, isVisible);
    }

    public final void setOnFavoriteItemClickListener(Function2 listener) {
        this.favoriteClickListener = listener;
    }

    /**
     * Keeps only each favorite's item code, in list order, with duplicates kept. The list is
     * presized to the input size when that size is known, otherwise 10. It replaces skuFavorites
     * without rebinding the card.
     */
    public final void setSkuFavorites(List<GuestFavorite> favorites) {
        ArrayList itemCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
        Iterator<GuestFavorite> iterator = favorites.iterator();

        while(iterator.hasNext()) {
            itemCodes.add(iterator.next().getItemCode());
        }

        this.skuFavorites = itemCodes;
    }

    /**
     * Fills the card from an option value instead of a product. It does not change product or the
     * favorite button.
     */
    public final void setSubProduct(OptionValue product) {
        RequestManager glideRequests = Glide.with((View) this);

        ProductCardViews binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView tvCurrency = (TextView)binding.currencyText;
        TextView tvPriceLabel = (TextView)binding.priceLabelText;
        TextView tvPrice = (TextView)binding.priceText;
        ImageView imageView = (ImageView)binding.productImage;
        String imageUrl = product.getImageUrl();
        RequestOptions options = new RequestOptions().placeholder(2131231285);
        ImageLoading.load(imageView, glideRequests, imageUrl, options);
        ((TextView)binding.nameText).setText(product.getName());
        ((TextView)binding.descriptionText).setText(StringsKt.trim(CommonUtils.htmlToSpanned(product.getDescription())));
        // A price of zero or below hides the label, currency and amount with INVISIBLE, so they
        // still take up layout space. Any positive price formats and shows all three.
        if (product.getPrice() > (double)0.0F) {
            tvPrice.setText(PriceFormatter.format(product.getPrice()));
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvCurrency.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPriceLabel.setVisibility(View.INVISIBLE);
            tvCurrency.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
        }

        ((TextView)binding.newLabel).setVisibility(View.GONE);
        ((ImageView)binding.superCardIcon).setVisibility(View.GONE);
        ((ImageView)binding.buyOneTakeOneIcon).setVisibility(View.GONE);
    }

    public ShakeysProductCardView(Context context) {
        super(context);
        this.skuFavorites = EmptyList.INSTANCE;
        this.init((AttributeSet)null, 0);
    }

    public ShakeysProductCardView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.skuFavorites = EmptyList.INSTANCE;
        this.init(attributeSet, defStyle);
    }

    /**
     * Inflates the card layout into this view, then requires each child in a fixed order. The
     * first one missing ends the chain and reaches the exception at the end. The first lookup, a
     * FlexboxLayout, is only checked for presence and is not stored in binding.
     */
    public final void init(AttributeSet attrs, int defStyle) {
        View view = LayoutInflater.from(this.getContext()).inflate(2131624025, this, true);
        // Id of the first required child that could not be found.
        int missingId = 2131428316;
        // missingId is updated before each lookup, so the exception names exactly the child that
        // was not found.
        if ((FlexboxLayout) ViewFinder.findView(view, 2131428316) != null) {
            missingId = 2131428445;
            ImageView buyOneTakeOneIcon = (ImageView) ViewFinder.findView(view, 2131428445);
            if (buyOneTakeOneIcon != null) {
                missingId = 2131428461;
                ImageButton favoriteButton = (ImageButton) ViewFinder.findView(view, 2131428461);
                if (favoriteButton != null) {
                    missingId = 2131428462;
                    ImageView productImage = (ImageView) ViewFinder.findView(view, 2131428462);
                    if (productImage != null) {
                        missingId = 2131428482;
                        TextView newLabel = (TextView) ViewFinder.findView(view, 2131428482);
                        if (newLabel != null) {
                            missingId = 2131428516;
                            ImageView superCardIcon = (ImageView) ViewFinder.findView(view, 2131428516);
                            if (superCardIcon != null) {
                                missingId = 2131428922;
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findView(view, 2131428922);
                                if (contentLayout != null) {
                                    missingId = 2131429386;
                                    TextView currencyText = (TextView) ViewFinder.findView(view, 2131429386);
                                    if (currencyText != null) {
                                        missingId = 2131429403;
                                        TextView descriptionText = (TextView) ViewFinder.findView(view, 2131429403);
                                        if (descriptionText != null) {
                                            missingId = 2131429496;
                                            TextView nameText = (TextView) ViewFinder.findView(view, 2131429496);
                                            if (nameText != null) {
                                                missingId = 2131429498;
                                                TextView priceText = (TextView) ViewFinder.findView(view, 2131429498);
                                                if (priceText != null) {
                                                    missingId = 2131429502;
                                                    TextView priceLabelText = (TextView) ViewFinder.findView(view, 2131429502);
                                                    if (priceLabelText != null) {
                                                        this.binding = new ProductCardViews(buyOneTakeOneIcon, favoriteButton, productImage, newLabel, superCardIcon, contentLayout, currencyText, descriptionText, nameText, priceText, priceLabelText);
                                                        // When there are no XML attributes, the whole block
                                                        // is skipped. That includes the white background,
                                                        // radius, zero elevation and clickability, so a card
                                                        // built with just a Context keeps the
                                                        // MaterialCardView defaults.
                                                        if (attrs != null) {
                                                            TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.switchAttrs, defStyle, 0);

                                                            try {
                                                                label71: {
                                                                    this.setCardBackgroundColor(this.getContext().getColor(android.R.color.white));
                                                                    this.setRadius(this.getResources().getDimension(2131165323));
                                                                    this.setCardElevation(0.0F);
                                                                    this.setClickable(true);
                                                                    // Attribute index 2 controls the compact layout. If
                                                                    // it is absent, the code jumps past it to the check
                                                                    // for index 1.
                                                                    if (!typedArray.hasValue(2)) {
                                                                        break label71;
                                                                    }

                                                                    boolean singleLine = typedArray.getBoolean(2, true);
                                                                    ProductCardViews binding = this.binding;
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    TextView nameTextView = (TextView)binding.nameText;
                                                                    TextView descriptionTextView = (TextView)binding.descriptionText;
                                                                    // Only a true value makes the name single-line with
                                                                    // an end ellipsis. The description limit and end
                                                                    // padding below apply whenever attribute 2 is
                                                                    // present, even if it is false.
                                                                    if (singleLine) {
                                                                        nameTextView.setSingleLine(singleLine);
                                                                        nameTextView.setEllipsize(TextUtils.TruncateAt.END);
                                                                    }

                                                                    descriptionTextView.setMaxLines(1);
                                                                    descriptionTextView.setEllipsize(TextUtils.TruncateAt.END);
                                                                    ((ConstraintLayout)binding.contentLayout).setPadding(0, 0, typedArray.getResources().getDimensionPixelOffset(2131165323), 0);
                                                                }

                                                                // Attribute index 1 sets the name's line limit
                                                                // (default 1). It is applied after the single-line
                                                                // handling, so this max-lines value is the last one
                                                                // set.
                                                                if (typedArray.hasValue(1)) {
                                                                    ProductCardViews binding = this.binding;
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    ((TextView)binding.nameText).setMaxLines(typedArray.getInt(1, 1));
                                                                }
                                                            } finally {
                                                                // Runs even if styling throws, so the TypedArray is
                                                                // always given back to the framework.
                                                                typedArray.recycle();
                                                            }
                                                        }

                                                        ProductCardViews binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        }

                                                        ((ImageButton)binding.favoriteButton).setOnClickListener(new ProductCardViews.FavoriteClick(binding, this));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child was missing; it gives the resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
