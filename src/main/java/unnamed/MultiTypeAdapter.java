/*
 * List adapter for three row kinds, fixed by viewType at construction: 0 binds cart items, 1 binds
 * categories, and any other value binds payment options. The constructor picks the pair of
 * DiffCallbackSpec objects and the row layout for that kind. onBindViewHolder switches on the same
 * value to cast getItem(position) to the matching model and fill the row. Clicks go through
 * MultiTypeClickListener instances that carry the adapter and the bound item. A row whose layout
 * lacks a required view is reported through AnimationCallbackHelper.reportError and left unbound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption;

public final class MultiTypeAdapter extends ListAdapterBase {

    /**
     * Chooses the diff callbacks, the layout and the binding branch, so it must match the type of
     * the submitted items, because getItem results are cast according to it.
     */
    public final int viewType;
    public final RequestManager glideRequests;
    /** The click of a row, set by the screen (the rows' listener calls it). */
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> onItemClick;

    public final int layoutRes;

    public MultiTypeAdapter(RequestManager glideRequests, int viewType) {
        // Both DiffCallbackSpec arguments come from the same three-way test on viewType as the
        // layout; values other than 1 and 2 get the third pair, as kind 0 does.
        super(
                viewType == 1 ? new DiffCallbackSpec(26) : viewType == 2 ? new DiffCallbackSpec(14) : new DiffCallbackSpec(25),
                viewType == 1 ? new DiffCallbackSpec(27) : viewType == 2 ? new DiffCallbackSpec(15) : new DiffCallbackSpec(26));
        this.viewType = viewType;
        this.glideRequests = glideRequests;
        // The layout is fixed here per kind, and getLayoutRes only returns this field.
        this.layoutRes = viewType == 1 ? 2131624202 : viewType == 2 ? 2131624211 : 2131624192;
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int position) {
        RequestManager optionCallbacks = this.glideRequests;
        switch (this.viewType) {
            case 0:
                View view = holder.itemView;
                CartItem cartItem = (CartItem) getItem(position);
                // A null item binds nothing, so the recycled row keeps whatever it showed before.
                if (cartItem != null) {
                    ItemCartOrderBinding binding = ItemCartOrderBinding.bind(view);
                    TextView textView = (TextView) binding.instructionTextView;
                    TextView textView2 = (TextView) binding.instructionLabelTextView;
                    TextView textView3 = (TextView) binding.quantityLabelTextView;
                    ImageButton imageButton = (ImageButton) binding.actionButton;
                    // The click overlay is hidden but still gets a listener below.
                    View view2 = binding.clickOverlay;
                    ProductDetails checkedDetails = cartItem.getProductDetails();
                    Intrinsics.areEqual(checkedDetails != null ? checkedDetails.getSku() : null, "BTL");
                    androidx.core.view.ViewKt.setVisible(view2, false);
                    ProductDetails productDetails = cartItem.getProductDetails();
                    // The action button is disabled only when the SKU is exactly "BTL"; a missing
                    // product or SKU compares as null and keeps it enabled.
                    imageButton.setEnabled(!Intrinsics.areEqual(productDetails != null ? productDetails.getSku() : null, "BTL"));
                    ((Group) binding.controlsGroup).setVisibility(8);
                    // The controls group just above is set to 8 (View.GONE), while the quantity
                    // label is always shown on this row.
                    androidx.core.view.ViewKt.setVisible(textView3, true);
                    String productInstruction = cartItem.getProductInstruction();
                    // The label and the instruction text show only for a non-empty instruction;
                    // null or "" hides both.
                    androidx.core.view.ViewKt.setVisible(textView2, (productInstruction == null || productInstruction.length() == 0) ? false : true);
                    String productInstruction2 = cartItem.getProductInstruction();
                    androidx.core.view.ViewKt.setVisible(textView, (productInstruction2 == null || productInstruction2.length() == 0) ? false : true);
                    textView2.setTextColor(view.getContext().getColor(2131101347));
                    String productInstruction3 = cartItem.getProductInstruction();
                    if (productInstruction3 == null) {
                        // Falls back to empty text so that a null instruction also clears text
                        // left over from a recycled row.
                        productInstruction3 = "";
                    }
                    textView.setText(productInstruction3);
                    ImageView imageView = (ImageView) binding.productImageView;
                    ProductDetails productDetails2 = cartItem.getProductDetails();
                    String imageUrl = productDetails2 != null ? productDetails2.getImageUrl() : null;
                    // The request options carry an error drawable that is shown when the load
                    // fails.
                    RequestOptions imageOptions = new RequestOptions().error(2131231285);
                    imageOptions.getClass();
                    ImageLoader.load(imageView, optionCallbacks, imageUrl, imageOptions);
                    ImageView imageView2 = (ImageView) binding.superCardImageView;
                    ProductDetails productDetails3 = cartItem.getProductDetails();
                    // Missing product details mean no super-card badge.
                    boolean isSuperCard = productDetails3 != null ? productDetails3.isSuperCard() : false;
                    androidx.core.view.ViewKt.setVisible(imageView2, isSuperCard);
                    TextView textView4 = (TextView) binding.nameTextView;
                    ProductDetails productDetails4 = cartItem.getProductDetails();
                    String productName = "";
                    String name;
                    // Shows an empty name when the details or their name are missing.
                    if (productDetails4 != null && (name = productDetails4.getName()) != null) {
                        productName = name;
                    }
                    textView4.setText(productName);
                    binding.optionsTextView.setText(cartItem.getAllOptionValues());
                    ((TextView) binding.quantityTextView).setText(String.valueOf(cartItem.getQuantity()));
                    binding.totalPriceTextView.setText(cartItem.getTotalPrice());
                    // The quantity is passed as text into the formatted label string; for example,
                    // quantity 2 passes "2".
                    textView3.setText(view.getResources().getString(2132084303, String.valueOf(cartItem.getQuantity())));
                    ((ImageButton) binding.optionButton).setOnClickListener(new MultiTypeClickListener(0, this, cartItem));
                    // The option button above, the action button and the overlay each get their
                    // own kind-0 listener over the same cart item.
                    imageButton.setOnClickListener(new MultiTypeClickListener(0, this, cartItem));
                    view2.setOnClickListener(new MultiTypeClickListener(0, this, cartItem));
                }
                break;
            case 1:
                Category category = (Category) getItem(position);
                View view3 = holder.itemView;
                // i holds the ID being looked up, so the report below names the first missing
                // view; for example, a found image with a missing text view reports the resource
                // name of 2131429457.
                int i = 2131428475;
                ImageView imageView3 = (ImageView) ViewFinder.findView(view3, 2131428475);
                if (imageView3 != null) {
                    i = 2131429457;
                    TextView textView5 = (TextView) ViewFinder.findView(view3, 2131429457);
                    if (textView5 != null) {
                        CardView cardView = (CardView) view3;
                        String categoryImageUrl = category.getImageUrl();
                        // Category images use a placeholder while loading, where the other kinds
                        // set an error drawable.
                        RequestOptions categoryImageOptions = new RequestOptions().placeholder(2131231285);
                        categoryImageOptions.getClass();
                        ImageLoader.load(imageView3, optionCallbacks, categoryImageUrl, categoryImageOptions);
                        textView5.setText(category.getName());
                        // The kind-11 listener takes the adapter first and the category second.
                        view3.setOnClickListener(new MultiTypeClickListener(11, this, category));
                        break;
                    }
                }
                AnimationCallbackHelper.reportError("Missing required view with ID: ".concat(view3.getResources().getResourceName(i)));
                break;
            default:
                View view4 = holder.itemView;
                PaymentOption paymentOption = (PaymentOption) getItem(position);
                // A null payment option binds nothing and reports nothing.
                if (paymentOption != null) {
                    ImageView imageView4 = (ImageView) ViewFinder.findView(view4, 2131428469);
                    if (imageView4 != null) {
                        ImageView imageView5 = (ImageView) ViewFinder.findView(view4, 2131428490);
                        if (imageView5 != null) {
                            // The row root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view4;
                            TextView textView6 = (TextView) ViewFinder.findView(view4, 2131429403);
                            if (textView6 != null) {
                                TextView textView7 = (TextView) ViewFinder.findView(view4, 2131429407);
                                if (textView7 != null) {
                                    TextView textView8 = (TextView) ViewFinder.findView(view4, 2131429467);
                                    if (textView8 != null) {
                                        String imageUrl2 = paymentOption.getImageUrl();
                                        RequestOptions optionImageOptions = new RequestOptions().error(2131231285);
                                        optionImageOptions.getClass();
                                        ImageLoader.load(imageView4, optionCallbacks, imageUrl2, optionImageOptions);
                                        textView8.setText(paymentOption.getName());
                                        String supportedCardsImageUrl = paymentOption.getSupportedCardsImageUrl();
                                        // Without a supported-cards image the description text
                                        // shows and the cards image is gone (8); otherwise the
                                        // reverse happens and the cards image is loaded.
                                        if (supportedCardsImageUrl == null || supportedCardsImageUrl.length() == 0) {
                                            textView6.setVisibility(0);
                                            imageView5.setVisibility(8);
                                            textView6.setText(paymentOption.getDescription());
                                        } else {
                                            textView6.setVisibility(8);
                                            imageView5.setVisibility(0);
                                            String supportedCardsImageUrl2 = paymentOption.getSupportedCardsImageUrl();
                                            RequestOptions cardsImageOptions = new RequestOptions().error(2131231285);
                                            cardsImageOptions.getClass();
                                            ImageLoader.load(imageView5, optionCallbacks, supportedCardsImageUrl2, cardsImageOptions);
                                        }
                                        // The colour and textView7's visibility are reset on every
                                        // bind, because a recycled row may still carry an inactive
                                        // option's styling.
                                        textView8.setTextColor(view4.getContext().getColor(2131101348));
                                        // 4 is View.INVISIBLE, so the hidden view still takes up
                                        // its layout space.
                                        textView7.setVisibility(4);
                                        // Inactive options get the other colour and show textView7
                                        // (0 is View.VISIBLE).
                                        if (!paymentOption.isActive()) {
                                            textView8.setTextColor(view4.getContext().getColor(2131099717));
                                            textView7.setVisibility(0);
                                        }
                                        // The kind-18 listener takes the option first and the
                                        // adapter second, the reverse of kinds 0 and 11.
                                        view4.setOnClickListener(new MultiTypeClickListener(18, paymentOption, this));
                                        break;
                                    } else {
                                        // Each else branch sets i to the view that was missing, so
                                        // the single report below names it.
                                        i = 2131429467;
                                    }
                                } else {
                                    i = 2131429407;
                                }
                            } else {
                                i = 2131429403;
                            }
                        } else {
                            i = 2131428490;
                        }
                    } else {
                        i = 2131428469;
                    }
                    AnimationCallbackHelper.reportError("Missing required view with ID: ".concat(view4.getResources().getResourceName(i)));
                }
                break;
        }
    }

    @Override
    public final int getLayoutRes() {
        // Every kind returns the same field; the value for each kind was fixed in the constructor.
        switch (this.viewType) {
            case 0:
                return this.layoutRes;
            case 1:
                return this.layoutRes;
            default:
                return this.layoutRes;
        }
    }
}
