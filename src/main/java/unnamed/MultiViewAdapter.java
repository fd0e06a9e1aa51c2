/*
 * Binds list rows of four kinds, chosen by viewType, into a list adapter. Each bind looks up the
 * row's child views by ID, stores them in a field, fills them from the item at that position, and
 * sets click listeners that pass the item to callback. Images are loaded through a Glide
 * RequestManager with a placeholder. The untyped fields are reused per kind: requestManager can
 * hold the Glide manager, the selected GuestAddress, or an order row's views, and binding holds
 * view sets for kinds 0 and 1 but a track-click function for kind 2.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysHorizontalDotsView;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import ph.ixrabex.shakeysapp.R;

// viewType picks the row kind: 0 category, 1 cart item, 2 order, anything else guest address.
public final class MultiViewAdapter extends ListAdapterBase {
    /**
     * Set once in a constructor from viewType; getLayoutRes returns it for every viewType.
     */
    public final int layoutRes;
    /**
     * Its type depends on viewType and on which constructor ran, and each bind branch casts it to
     * the type that branch expects.
     */
    public Object requestManager;
    public final int viewType;
    /**
     * For viewType 0 and 1 it is overwritten on every bind with that row's views; for viewType 2
     * the track-text click casts it to a Function1 and invokes it with the cart.
     */
    public Object binding;
    /**
     * Receives the row's item when the row is clicked; it is read at click time, so a null
     * callback makes the click do nothing and a callback set later still applies.
     */
    public kotlin.jvm.functions.Function1<Object, ?> callback;

    /**
     * Cart-item rows (viewType 1) get DiffCallbackSpec 24 and 25 and their own layout; every other
     * viewType gets 14 and 15 and the shared layout. The Glide manager goes into requestManager
     * for the image-loading branches.
     */
    public MultiViewAdapter(RequestManager optionCallbacks, int viewType) {
        super(viewType == 1 ? new DiffCallbackSpec(24) : new DiffCallbackSpec(14),
                viewType == 1 ? new DiffCallbackSpec(25) : new DiffCallbackSpec(15));
        this.viewType = viewType;
        this.requestManager = optionCallbacks;
        this.layoutRes = viewType == 1 ? 2131624219 : 2131624197;
    }

    /**
     * All four cases return the same field, so the layout depends only on what the constructor
     * chose.
     */
    @Override // unnamed.ListAdapterBase
    public final int getLayoutRes() {
        switch (this.viewType) {
            case 0:
                return this.layoutRes;
            case 1:
                return this.layoutRes;
            case 2:
                return this.layoutRes;
            default:
                return this.layoutRes;
        }
    }

    /**
     * Binds one row by the branch for viewType. When a required child view is absent, the branch
     * reports it through reportMissingView with that view's resource name and returns, leaving the
     * row unfilled and without listeners.
     */
    @Override // unnamed.ListAdapterBase
    public final void onBindViewHolder(ItemHolderRef holder, int position) {
        switch (this.viewType) {
            case 0: {
                Category category = (Category) getItem(position);
                View itemView = holder.itemView;
                // missingId starts at the name view, so finding the image but not the name reports
                // the name; the else branch switches it to the image when the image itself is
                // missing.
                int missingId = R.id.name;
                ImageView imageView = (ImageView) ViewFinder.findView(itemView, R.id.image);
                if (imageView != null) {
                    TextView nameView = (TextView) ViewFinder.findView(itemView, R.id.name);
                    if (nameView != null) {
                        CardView root = (CardView) itemView;
                        // binding is replaced on every bind, so it always reflects the row bound
                        // most recently, not any particular position.
                        this.binding = new CategoryItemBinding(imageView, nameView);
                        nameView.setText(category.getName());
                        CategoryItemBinding categoryBinding = (CategoryItemBinding) this.binding;
                        if (categoryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView image = categoryBinding.image;
                        RequestManager manager = (RequestManager) this.requestManager;
                        String imageUrl = category.getImageUrl();
                        BaseRequestOptions options = new RequestOptions().placeholder(2131231285);
                        ImageLoader.load(image, manager, imageUrl, (RequestOptions) options);
                        // The category captured here is the one for this bind, so a click reports
                        // the item the row showed when it was bound.
                        itemView.setOnClickListener(view -> { if (callback != null) callback.invoke(category); });
                        return;
                    }
                } else {
                    missingId = R.id.image;
                }
                AnimationCallbackHelper.reportMissingView("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                return;
            }
            case 1: {
                View itemView = holder.itemView;
                // missingId is moved to each view's ID just before that view's lookup, so the
                // first one found null is the one named in the report.
                int missingId = 2131428131;
                CardView container = (CardView) ViewFinder.findView(itemView, 2131428131);
                if (container != null) {
                    missingId = R.id.image;
                    ImageView imageView = (ImageView) ViewFinder.findView(itemView, R.id.image);
                    if (imageView != null) {
                        missingId = 2131428575;
                        // This view is only checked for presence; it is not kept in RowViews.
                        if ((ConstraintLayout) ViewFinder.findView(itemView, 2131428575) != null) {
                            missingId = 2131429343;
                            TextView labelView = (TextView) ViewFinder.findView(itemView, 2131429343);
                            if (labelView != null) {
                                missingId = R.id.name;
                                TextView nameView = (TextView) ViewFinder.findView(itemView, R.id.name);
                                if (nameView != null) {
                                    missingId = 2131429496;
                                    TextView priceView = (TextView) ViewFinder.findView(itemView, 2131429496);
                                    if (priceView != null) {
                                        CardView root = (CardView) itemView;
                                        // RowViews first to fifth are, in order: container card,
                                        // image, label, name and price, which is how the reads
                                        // below pick them.
                                        this.binding = new RowViews(container, imageView, labelView, nameView, priceView);
                                        CartItem cartItem = (CartItem) getItem(position);
                                        RowViews rowBinding = (RowViews) this.binding;
                                        if (rowBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextView label = (TextView) rowBinding.third;
                                        ImageView image = (ImageView) rowBinding.second;
                                        RequestManager manager = (RequestManager) this.requestManager;
                                        ProductDetails productDetails = cartItem.getProductDetails();
                                        // Without product details both the image URL and the name
                                        // are null, and those nulls are passed on to the image
                                        // loader and setText as they are.
                                        String imageUrl = productDetails != null ? productDetails.getImageUrl() : null;
                                        BaseRequestOptions options = new RequestOptions().placeholder(2131231285);
                                        ImageLoader.load(image, manager, imageUrl, (RequestOptions) options);
                                        TextView nameText = (TextView) rowBinding.fourth;
                                        String name = null;
                                        ProductDetails details = cartItem.getProductDetails();
                                        if (details != null) {
                                            name = details.getName();
                                        }
                                        nameText.setText(name);
                                        ((TextView) rowBinding.fifth).setText(PriceFormatter.format(cartItem.getPrice()));
                                        int reOrderedColor = itemView.getContext().getColor(2131101363);
                                        int defaultColor = itemView.getContext().getColor(2131101359);
                                        boolean reOrdered = cartItem.isReOrdered();
                                        CardView card = (CardView) rowBinding.first;
                                        // Both branches set the card colour and label visibility,
                                        // so neither look carries over when the same views are
                                        // bound to another item.
                                        if (reOrdered) {
                                            card.setCardBackgroundColor(reOrderedColor);
                                            label.setVisibility(View.VISIBLE);
                                        } else {
                                            card.setCardBackgroundColor(defaultColor);
                                            label.setVisibility(View.GONE);
                                        }
                                        // Clicks on re-ordered items are ignored; isReOrdered is
                                        // checked again at click time on the item captured for
                                        // this row.
                                        itemView.setOnClickListener(view -> { if (!cartItem.isReOrdered() && callback != null) callback.invoke(cartItem); });
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                AnimationCallbackHelper.reportMissingView("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                return;
            }
            case 2: {
                View itemView = holder.itemView;
                int missingId = 2131428419;
                ShakeysHorizontalDotsView dotsView = (ShakeysHorizontalDotsView) ViewFinder.findView(itemView, 2131428419);
                if (dotsView != null) {
                    missingId = 2131429344;
                    TextView addressView = (TextView) ViewFinder.findView(itemView, 2131429344);
                    if (addressView != null) {
                        missingId = 2131429520;
                        TextView contactView = (TextView) ViewFinder.findView(itemView, 2131429520);
                        if (contactView != null) {
                            missingId = 2131429550;
                            TextView statusView = (TextView) ViewFinder.findView(itemView, 2131429550);
                            if (statusView != null) {
                                missingId = 2131429577;
                                TextView trackView = (TextView) ViewFinder.findView(itemView, 2131429577);
                                if (trackView != null) {
                                    ConstraintLayout root = (ConstraintLayout) itemView;
                                    // The order row's views go into requestManager, not binding,
                                    // replacing whatever that field held before.
                                    this.requestManager = new RowViews(dotsView, addressView, contactView, statusView, trackView);
                                    Cart cart = (Cart) getItem(position);
                                    Context context = itemView.getContext();
                                    RowViews cartBinding = (RowViews) this.requestManager;
                                    if (cartBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView trackText = (TextView) cartBinding.fifth;
                                    TextView contactText = (TextView) cartBinding.third;
                                    ContactInfo contactInfo = cart.getContactInfo();
                                    // Missing contact info gives null for both the full name and
                                    // the number passed into the format string.
                                    String fullName = contactInfo != null ? contactInfo.fullName() : null;
                                    ContactInfo contactInfo2 = cart.getContactInfo();
                                    contactText.setText(context.getString(2132082689, fullName,
                                            contactInfo2 != null ? contactInfo2.getContactNumber() : null));
                                    TextView addressText = (TextView) cartBinding.second;
                                    String address = null;
                                    DeliveryAddress deliveryAddress = cart.getDeliveryAddress();
                                    if (deliveryAddress != null) {
                                        address = deliveryAddress.completeAddress();
                                    }
                                    addressText.setText(address);
                                    ((TextView) cartBinding.fourth).setText(cart.status());
                                    // Only trackable orders get the highlight colour, the tracking
                                    // text and a click listener that passes the cart to the
                                    // function held in binding.
                                    if (cart.canTrack()) {
                                        trackText.setTextColor(context.getColor(2131101355));
                                        trackText.setText(context.getString(2132084322));
                                        trackText.setOnClickListener(view -> { if (binding != null) ((kotlin.jvm.functions.Function1) binding).invoke(cart); });
                                    } else {
                                        trackText.setTextColor(context.getColor(2131101347));
                                        trackText.setText(context.getString(2132083123));
                                    }
                                    ((ShakeysHorizontalDotsView) cartBinding.first).setProgressIndex(cart.progressIndex());
                                    // The dots view shows progressIndex from the cart, and a click
                                    // anywhere else on the row sends the cart to callback.
                                    itemView.setOnClickListener(view -> { if (callback != null) callback.invoke(cart); });
                                    return;
                                }
                            }
                        }
                    }
                }
                AnimationCallbackHelper.reportMissingView("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                return;
            }
            default: {
                View itemView = holder.itemView;
                // A null item leaves the row exactly as it was.
                GuestAddress guestAddress = (GuestAddress) getItem(position);
                if (guestAddress != null) {
                    GuestAddressBinding addressBinding = GuestAddressBinding.bind(itemView);
                    View root = addressBinding.root;
                    TextView nameText = addressBinding.name;
                    nameText.setText(guestAddress.getName());
                    addressBinding.address.setText(guestAddress.completeAddress());
                    // The default colour and background are set first and then replaced for the
                    // selected address, so each bind resets the row's look.
                    nameText.setTextColor(itemView.getContext().getColor(2131101348));
                    root.setBackgroundResource(2131231111);
                    // Highlight the row of the currently selected address.
                    GuestAddress selected = (GuestAddress) this.requestManager;
                    // Rows are matched by id: with no selection the left side is null, which
                    // areEqual matches only when this row's id is also null.
                    if (Intrinsics.areEqual(selected != null ? selected.getId() : null, guestAddress.getId())) {
                        nameText.setTextColor(itemView.getContext().getColor(2131101355));
                        root.setBackgroundResource(2131231110);
                    }
                    // The action view and the whole row get separate AddressClickListener
                    // instances, told apart by their last argument, 0 or 1.
                    addressBinding.actionView.setOnClickListener(new AddressClickListener(this, guestAddress, 0));
                    itemView.setOnClickListener(new AddressClickListener(this, guestAddress, 1));
                }
                return;
            }
        }
    }

    /**
     * Constructor without a Glide manager: requestManager starts null and viewType 3 gets its own
     * layout and DiffCallbackSpec 3 and 4. With viewType 3 the guest-address branch runs, and
     * while requestManager is null no row is highlighted unless its id is null.
     */
    public MultiViewAdapter(int viewType) {
        super(viewType == 3 ? new DiffCallbackSpec(3) : new DiffCallbackSpec(28),
                viewType == 3 ? new DiffCallbackSpec(4) : new DiffCallbackSpec(29));
        this.viewType = viewType;
        this.layoutRes = viewType == 3 ? 2131624220 : 2131624217;
    }
}
