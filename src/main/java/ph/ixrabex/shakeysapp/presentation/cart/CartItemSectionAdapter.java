/*
 * Binds a mixed list of cart rows to views: product cart items, recipient cards and per-recipient
 * total rows. The type checks pick a binder from the runtime class of the row at each position.
 * The submit methods turn a domain list into rows through CartListRows and pass them to the
 * inherited submitList. bindCartItem reads the mutable orderMode and typeface and the fixed
 * isEditable on every bind, so changing orderMode or typeface affects only rows bound afterwards.
 * isPastOrder decides which row classes the recipient and total binders cast to, so it must agree
 * with the rows in the list.
 */
package ph.ixrabex.shakeysapp.presentation.cart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails;
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail;

import unnamed.BindingViewHolder;
import unnamed.FragmentAction;
import unnamed.CartItemSectionClickListener;
import unnamed.CartItemQuantityListener;
import unnamed.CartQuantityAction;
import unnamed.DeliveryDateBinding;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageLoading;
import unnamed.CartListRows;
import unnamed.ProductListItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PastRecipientItem;
import unnamed.PastRecipientTotalOrder;
import unnamed.PriceFormatter;
import unnamed.ProductCartItem;
import unnamed.ProfileSyncTask;
import unnamed.RecipientItem;
import unnamed.RecipientTotalBinding;
import unnamed.RecipientTotalOrder;
import unnamed.RecipientSectionedListAdapter;
import unnamed.SendRecipientClickListener;
import unnamed.ViewBindingErrors;
import unnamed.ViewFinder;
import androidx.core.view.ViewKt;

/**
 * RecyclerView adapter for the cart screen. It renders product cart items, Send Shakeys
 * recipients with their totals, and the recipients of a past Send Shakeys order.
 */
public final class CartItemSectionAdapter extends RecipientSectionedListAdapter {
    public int selectedPosition;
    /**
     * When non-null, bindCartItem applies this face to the price and gives price and name the same
     * pixel size; when null, neither text's face or size is touched.
     */
    public Typeface typeface;

    /**
     * Holds the binding of the most recently bound recipient card; each bindRecipient call
     * replaces it, so afterwards it describes only the last bound row.
     */
    public ProfileSyncTask recipientBinding;
    /**
     * Replaced on each bindRecipientTotal call, so it refers only to the last bound total row.
     */
    public RecipientTotalBinding recipientTotalBinding;
    /**
     * Replaced on each bindCartItem call, so it refers only to the last bound product row.
     */
    public DeliveryDateBinding cartItemBinding;
    public CartQuantityAction incrementAction;
    public CartQuantityAction decrementAction;
    public FragmentAction deliverySection;
    public FragmentAction pastOrderSection;
    public FragmentAction sendRecipientSection;
    public FragmentAction pastRecipientSection;

    /**
     * Passed with every product image load in bindCartItem.
     */
    public final RequestManager requestManager;
    /**
     * Fixed at construction; decides whether product rows show editing controls and the
     * instructions label colour.
     */
    public final boolean isEditable;
    /**
     * Fixed at construction; chooses the past-order cast and layout in bindRecipient and
     * bindRecipientTotal.
     */
    public final boolean isPastOrder;
    /**
     * Read on every product bind. An exact "send_shakeys" value gives the send card style. Only an
     * exact "delivery" value hides removal of super card a la carte items. Any other value gets
     * the white style and allows that removal.
     */
    public String orderMode;

    /**
     * Converted to pixels by display density in applyEdgeMargins and truncated, e.g. 24 at density
     * 3.0 gives 72 px.
     */
    public final float sideMarginDp;
    public final int itemLayoutId;
    public final int sectionLayoutId;
    public final int headerLayoutId;

    public ArrayList items;

    public CartItemSectionAdapter(RequestManager requestManager, boolean isEditable, boolean isPastOrder) {
        // Rows count as the same item when their classes match and their ProductListItem ids are
        // equal; equal items are then compared with equals to decide whether the content changed.
        super((oldRow, newRow) -> oldRow.getClass() == newRow.getClass() && ((ProductListItem) oldRow).getId() == ((ProductListItem) newRow).getId(), (oldRow, newRow) -> oldRow.equals(newRow));
        this.requestManager = requestManager;
        this.isEditable = isEditable;
        this.isPastOrder = isPastOrder;
        orderMode = "delivery";
        sideMarginDp = 24.0F;
        itemLayoutId = ph.ixrabex.shakeysapp.R.layout.item_cart_product;
        sectionLayoutId = 2131624193;
        headerLayoutId = 2131624194;
        items = new ArrayList<>();
    }

    @Override
    public final int getSectionLayoutId() {
        return sectionLayoutId;
    }

    @Override
    public final int getHeaderLayoutId() {
        return headerLayoutId;
    }

    @Override
    public final int getItemLayoutId() {
        return itemLayoutId;
    }

    @Override
    public final boolean isCartItemViewType(int position) {
        // True only for ProductCartItem rows, the one class bindCartItem casts to.
        return getItem(position) instanceof ProductCartItem;
    }

    @Override
    public final boolean isPastRecipientViewType(int position) {
        // Matches both current and past recipient rows; bindRecipient uses isPastOrder, not this
        // check, to decide which of the two classes to cast to.
        return getItem(position) instanceof RecipientItem || getItem(position) instanceof PastRecipientItem;
    }

    @Override
    public final boolean isRecipientViewType(int position) {
        // Matches both total row classes; bindRecipientTotal again relies on isPastOrder for the
        // cast.
        return getItem(position) instanceof RecipientTotalOrder
                || getItem(position) instanceof PastRecipientTotalOrder;
    }

    @Override
    public final void bindCartItem(BindingViewHolder holder, int position) {
        View itemView = holder.itemView;
        // A new binding is built from the item view on each call and stored in the field, so every
        // local below refers to this row's views.
        this.cartItemBinding = DeliveryDateBinding.bind(itemView);
        ProductCartItem productCartItem = (ProductCartItem) getItem(position);
        CartItem cartItem = productCartItem.cartItem;
        DeliveryDateBinding binding = this.cartItemBinding;

        TextView voucherErrorText = (TextView) binding.voucherErrorText;
        TextView optionsText = binding.optionsText;
        TextView instructionText = (TextView) binding.instructionText;
        View decrementButton = binding.decrementButton;
        View incrementButton = binding.incrementButton;
        TextView quantityLabel = (TextView) binding.quantityLabel;
        View removeButton = binding.removeButton;
        TextView nameText = (TextView) binding.nameText;
        TextView instructionsLabel = (TextView) binding.instructionsLabel;
        TextView priceText = binding.priceText;
        View cardRoot = binding.cardRoot;

        // An exact string match, so null or any other mode falls to the white delivery styling.
        boolean isSendShakeysMode = Intrinsics.areEqual(this.orderMode, "send_shakeys");

        if (isSendShakeysMode) {
            // Card background used in Send Shakeys mode
            cardRoot.setBackgroundResource(2131230881);
        } else {
            cardRoot.setBackgroundColor(Color.WHITE);
        }
        // Sets 24dp side margins in send mode and clears them otherwise. It runs before the
        // padding below, so the 32dp send padding replaces the 20dp padding applyEdgeMargins may
        // set. At density 2.0: margins 48 px, padding 40 px, then 64 px.
        applyEdgeMargins(cardRoot, isSendShakeysMode);

        if (isSendShakeysMode) {
            // The cast truncates the scaled value, e.g. 32dp at density 2.625 gives 84 px on the
            // left and right; top and bottom padding are kept.
            int pad = (int) (cardRoot.getResources().getDisplayMetrics().density * 32.0F);
            cardRoot.setPadding(pad, cardRoot.getPaddingTop(), pad, cardRoot.getPaddingBottom());
        } else {
            cardRoot.setPadding(
                    cardRoot.getPaddingLeft(),
                    cardRoot.getPaddingTop(),
                    cardRoot.getPaddingRight(),
                    cardRoot.getPaddingBottom()
            );
        }

        Typeface face = this.typeface;
        if (face != null) {
            // The dimension is read as whole pixels and applied in px units, so price and name get
            // exactly that size, not rescaled by the user's font scale setting.
            float textSize = itemView.getContext().getResources().getDimensionPixelSize(2131166524);
            priceText.setTypeface(face);
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        boolean editable = this.isEditable;
        // Removal needs an editable row that is not a product voucher, and super card a la carte
        // items are blocked only in delivery mode. Example: an editable a la carte item hides the
        // button when orderMode is "delivery" and shows it in send mode.
        boolean showRemove = editable
                && !cartItem.isProductVoucher()
                && (!cartItem.isSuperCardAlaCarte() || !Intrinsics.areEqual(this.orderMode, "delivery"));
        ViewKt.setVisible(removeButton, showRemove);
        // Editable rows show the groupSection views and hide quantityLabel; read-only rows do the
        // reverse.
        ViewKt.setVisible((Group) binding.groupSection, editable);
        ViewKt.setVisible(quantityLabel, !editable);

        ProductDetails productDetails = cartItem.getProductDetails();
        boolean isIncrementEnable;
        // Comparing with Boolean.TRUE treats a null welcome-treat flag as false. Increment is
        // disabled for welcome treats, for SKU "BTL" and for product vouchers; a voucher stays
        // disabled whatever its SKU, and missing details with no voucher leave it enabled.
        if (productDetails == null || !Intrinsics.areEqual(productDetails.isSuperCardWelcomeTreat(), Boolean.TRUE)) {
            ProductDetails skuDetails = cartItem.getProductDetails();
            isIncrementEnable = !Intrinsics.areEqual(skuDetails != null ? skuDetails.getSku() : null, "BTL")
                    && !cartItem.isProductVoucher();
        } else {
            isIncrementEnable = false;
        }

        incrementButton.setEnabled(isIncrementEnable);

        ProductDetails treatDetails = cartItem.getProductDetails();
        // Decrement is disabled only for welcome treats, so "BTL" items and vouchers can still be
        // decreased.
        boolean isDecrementEnable = !(treatDetails != null
                && Intrinsics.areEqual(treatDetails.isSuperCardWelcomeTreat(), Boolean.TRUE));
        decrementButton.setEnabled(isDecrementEnable);

        boolean showInstruction;
        // Read-only rows show the label only when an instruction exists. Editable rows always show
        // it, and the label has a click listener set at the end of this method.
        if (!editable) {
            String instruction = cartItem.getProductInstruction();
            showInstruction = !(instruction == null || instruction.length() == 0);
        } else {
            showInstruction = true;
        }
        ViewKt.setVisible(instructionsLabel, showInstruction);
        String productInstruction = cartItem.getProductInstruction();
        // In both modes the instruction text appears only when non-empty, so an editable row
        // without one shows the label alone.
        ViewKt.setVisible(instructionText, !(productInstruction == null || productInstruction.length() == 0));
        instructionsLabel.setTextColor(itemView.getContext().getColor(editable ? 2131101355 : 2131101347));
        String instructionValue = cartItem.getProductInstruction();
        instructionText.setText(instructionValue == null ? "" : instructionValue);

        ImageView productImage = (ImageView) binding.productImage;
        ProductDetails imageDetails = cartItem.getProductDetails();
        // A missing details object or URL leaves imageUrl null; it is still passed to ImageLoading
        // together with the placeholder option.
        String imageUrl = imageDetails != null ? imageDetails.getImageUrl() : null;
        RequestOptions options = new RequestOptions().placeholder(2131231285);
        ImageLoading.load(productImage, this.requestManager, imageUrl, options);

        ProductDetails badgeDetails = cartItem.getProductDetails();
        ViewKt.setVisible((ImageView) binding.superCardBadge, badgeDetails != null && badgeDetails.isSuperCard());
        // Shown when the joined option values are non-empty; getAllOptionValues must not return
        // null, or length() throws NullPointerException.
        ViewKt.setVisible(optionsText, cartItem.getAllOptionValues().length() > 0);
        String voucherError;
        // The assignment inside the condition reads the error once. The text shows only for
        // product vouchers with a non-empty error, though setText below runs for every row.
        boolean showVoucherError = cartItem.isProductVoucher()
                && (voucherError = cartItem.getVoucherError()) != null
                && voucherError.length() != 0;
        ViewKt.setVisible(voucherErrorText, showVoucherError);

        String name = "";
        ProductDetails nameDetails = cartItem.getProductDetails();
        // Missing details or a null name leave the empty string, so the name view never receives
        // null.
        if (nameDetails != null && nameDetails.getName() != null) {
            name = nameDetails.getName();
        }
        nameText.setText(name);
        optionsText.setText(cartItem.getAllOptionValues());
        ((TextView) binding.quantityText).setText(String.valueOf(cartItem.getQuantity()));
        priceText.setText(cartItem.getTotalPrice());
        voucherErrorText.setText(cartItem.getVoucherError());
        // The quantity goes in as text through a format resource, e.g. quantity 3 is passed as
        // "3".
        quantityLabel.setText(itemView.getResources().getString(2132084303, String.valueOf(cartItem.getQuantity())));

        // The last argument selects which action the listener performs.
        decrementButton.setOnClickListener(new CartItemQuantityListener(this, cartItem, productCartItem, 0));
        // Increment and decrement share CartItemQuantityListener and differ only by the selector;
        // both also receive the row wrapper, not just the cart item.
        incrementButton.setOnClickListener(new CartItemQuantityListener(this, cartItem, productCartItem, 1));
        // Remove and instruction taps share CartItemSectionClickListener with selectors 0 and 1.
        // These numbers are separate from the quantity listener's, so the same value means
        // different actions in the two classes.
        removeButton.setOnClickListener(new CartItemSectionClickListener(this, cartItem, 0));
        instructionsLabel.setOnClickListener(new CartItemSectionClickListener(this, cartItem, 1));
    }

    /**
     * Launches the update of the delivery cart list in a coroutine.
     */
    public final void submitDeliveryList(List newList) {
        submitList(CartListRows.deliveryRows(newList));
    }

    /**
     * Shows a Send Shakeys cart: per recipient, its row, its items and its totals.
     */
    public final void submitSasList(List newList) {
        submitList(CartListRows.sendToOthersRows(newList));
    }

    /**
     * Launches the update of a past Send Shakeys order list in a coroutine.
     */
    public final void submitPastOrderSasList(List newList) {
        submitList(CartListRows.pastOrderRows(newList));
    }

    /**
     * Returns without change when the view's layout params carry no margins. With apply true the
     * side margins become sideMarginDp in pixels, otherwise 0. Left/right and start/end are all
     * set, so both absolute and relative margins agree.
     */
    public final void applyEdgeMargins(View v, boolean apply) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        ViewGroup.MarginLayoutParams p = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams
                : null;
        if (p == null) {
            return;
        }
        int target = apply ? (int) (sideMarginDp * v.getResources().getDisplayMetrics().density) : 0;
        // Params and padding are rewritten only when the left or right margin differs from the
        // target. Rebinding a view already in the right state skips setLayoutParams, and the 20dp
        // padding is applied only on the call that switches margins on.
        if (p.leftMargin != target || p.rightMargin != target) {
            p.leftMargin = target;
            p.rightMargin = target;
            p.setMarginStart(target);
            p.setMarginEnd(target);
            v.setLayoutParams(p);
            // Horizontal padding follows the margin state
            if (apply) {
                // At density 3.0 this gives 60 px left and right; top and bottom padding are kept.
                int pad = (int) (v.getResources().getDisplayMetrics().density * 20.0F); // 20dp padding
                v.setPadding(pad, v.getPaddingTop(), pad, v.getPaddingBottom());
            } else {
                v.setPadding(
                        v.getPaddingLeft(),
                        v.getPaddingTop(),
                        v.getPaddingRight(),
                        v.getPaddingBottom()
                );
            }
        }
    }

    @Override
    public final void bindRecipientTotal(BindingViewHolder holder, int position) {
        View itemView = holder.itemView;
        // missingId holds the ID of the lookup in progress, so when a lookup returns null, the
        // failure at the end names exactly that view.
        int missingId = 2131429398;
        TextView deliveryFeeLabelView = (TextView) ViewFinder.findChildViewById(itemView, 2131429398);
        if (deliveryFeeLabelView != null) {
            missingId = 2131429400;
            TextView deliveryFeeView = (TextView) ViewFinder.findChildViewById(itemView, 2131429400);
            if (deliveryFeeView != null) {
                missingId = 2131429423;
                TextView recipientNameView = (TextView) ViewFinder.findChildViewById(itemView, 2131429423);
                if (recipientNameView != null) {
                    missingId = 2131429575;
                    TextView subtotalView = (TextView) ViewFinder.findChildViewById(itemView, 2131429575);
                    if (subtotalView != null) {
                        this.recipientTotalBinding = new RecipientTotalBinding((ConstraintLayout) itemView,
                                deliveryFeeLabelView, deliveryFeeView, recipientNameView, subtotalView);
                        String deliveryFeeText = "";
                        // subtotalText stays null and deliveryFeeText stays empty when the amount
                        // or its formatted form is null.
                        String subtotalText = null;
                        // With isPastOrder true the row here must be a PastRecipientTotalOrder,
                        // otherwise a RecipientTotalOrder, or the cast throws ClassCastException.
                        if (this.isPastOrder) {
                            PastRecipientTotalOrder pastRecipientTotalOrder = (PastRecipientTotalOrder) getItem(position);
                            PastOrderDetail pastOrderDetail = pastRecipientTotalOrder.pastOrder;
                            RecipientTotalBinding binding = this.recipientTotalBinding;
                            View rootView = binding.getRoot();
                            TextView deliveryFee = binding.deliveryFeeText;
                            // The recipient name is inserted into a format string rather than
                            // shown alone.
                            binding.recipientNameText.setText(
                                    itemView.getContext().getString(2132082693, pastOrderDetail.getGuestName()));
                            TextView subtotalPrice = binding.subtotalText;
                            Double subtotal = pastOrderDetail.getSubtotalPrice();
                            if (subtotal != null) {
                                String formatted = PriceFormatter.format(subtotal);
                                if (formatted != null) {
                                    subtotalText = "\u20b1 ".concat(formatted);
                                }
                            }
                            subtotalPrice.setText(subtotalText);
                            Double fee = pastOrderDetail.getDeliveryFee();
                            if (fee != null) {
                                String formatted = PriceFormatter.format(fee);
                                if (formatted != null) {
                                    deliveryFeeText = "\u20b1 ".concat(formatted);
                                }
                            }
                            deliveryFee.setText(deliveryFeeText);
                            // Label and fee are made visible explicitly, even when the fee text is
                            // empty.
                            binding.deliveryFeeLabel.setVisibility(View.VISIBLE);
                            deliveryFee.setVisibility(View.VISIBLE);
                            rootView.setBackgroundResource(2131230882);
                            // Total rows always get side margins and the edge padding, whatever
                            // the order mode.
                            applyEdgeMargins(rootView, true);
                            // Returning here skips the missing-view failure at the end of the
                            // method.
                            return;
                        }

                        // The current-order branch mirrors the past one but reads names and
                        // amounts from the SendRecipient.
                        RecipientTotalOrder recipientTotalOrder = (RecipientTotalOrder) getItem(position);
                        SendRecipient sendRecipient = recipientTotalOrder.recipient;
                        RecipientTotalBinding binding = this.recipientTotalBinding;
                        View rootView = binding.getRoot();
                        TextView deliveryFee = binding.deliveryFeeText;
                        binding.recipientNameText.setText(
                                itemView.getContext().getString(2132082693, sendRecipient.fullName()));
                        TextView subtotalPrice = binding.subtotalText;
                        Double subtotal = sendRecipient.getSubTotalPrice();
                        if (subtotal != null) {
                            String formatted = PriceFormatter.format(subtotal);
                            if (formatted != null) {
                                subtotalText = "\u20b1 ".concat(formatted);
                            }
                        }
                        subtotalPrice.setText(subtotalText);
                        Double fee = sendRecipient.getDeliveryFee();
                        if (fee != null) {
                            String formatted = PriceFormatter.format(fee);
                            if (formatted != null) {
                                deliveryFeeText = "\u20b1 ".concat(formatted);
                            }
                        }
                        deliveryFee.setText(deliveryFeeText);
                        binding.deliveryFeeLabel.setVisibility(View.VISIBLE);
                        deliveryFee.setVisibility(View.VISIBLE);
                        rootView.setBackgroundResource(2131230882);
                        applyEdgeMargins(rootView, true);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of missingId makes the
        // message identify which view is absent.
        ViewBindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindRecipient(BindingViewHolder holder, int position) {
        View itemView = holder.itemView;
        // Eleven child views are looked up in order, each nested inside the previous success;
        // missingId tracks the pending lookup for the failure message.
        int missingId = 2131428003;
        View linePriorityView = ViewFinder.findChildViewById(itemView, 2131428003);
        if (linePriorityView != null) {
            missingId = 2131429004;
            // This view must exist but is not kept; it is the only looked-up view not passed to
            // ProfileSyncTask.
            if (ViewFinder.findChildViewById(itemView, 2131429004) != null) {
                missingId = 2131429344;
                TextView actionsView = (TextView) ViewFinder.findChildViewById(itemView, 2131429344);
                if (actionsView != null) {
                    missingId = 2131429379;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, 2131429379);
                    if (titleView != null) {
                        missingId = 2131429410;
                        TextView deleteView = (TextView) ViewFinder.findChildViewById(itemView, 2131429410);
                        if (deleteView != null) {
                            missingId = 2131429412;
                            TextView addressView = (TextView) ViewFinder.findChildViewById(itemView, 2131429412);
                            if (addressView != null) {
                                missingId = 2131429423;
                                TextView contactView = (TextView) ViewFinder.findChildViewById(itemView, 2131429423);
                                if (contactView != null) {
                                    missingId = 2131429470;
                                    TextView editView = (TextView) ViewFinder.findChildViewById(itemView, 2131429470);
                                    if (editView != null) {
                                        missingId = 2131429481;
                                        TextView emailView = (TextView) ViewFinder.findChildViewById(itemView, 2131429481);
                                        if (emailView != null) {
                                            missingId = 2131429521;
                                            TextView fullNameView = (TextView) ViewFinder.findChildViewById(itemView, 2131429521);
                                            if (fullNameView != null) {
                                                missingId = 2131429541;
                                                TextView noteView = (TextView) ViewFinder.findChildViewById(itemView, 2131429541);
                                                if (noteView != null) {
                                                    this.recipientBinding = new ProfileSyncTask((ConstraintLayout) itemView,
                                                            linePriorityView, actionsView, titleView, deleteView,
                                                            addressView, contactView, editView, emailView,
                                                            fullNameView, noteView);
                                                    Context context = itemView.getContext();
                                                    ProfileSyncTask binding = this.recipientBinding;

                                                    View btnActions = (TextView) binding.btnActions;
                                                    TextView textAddress = (TextView) binding.textAddress;
                                                    TextView textFullName = (TextView) binding.textFullName;
                                                    View linePriority = (View) binding.linePriority;
                                                    TextView textTitle = (TextView) binding.textTitle;
                                                    TextView textEmail = (TextView) binding.textEmail;
                                                    TextView textContact = (TextView) binding.textContact;
                                                    View btnDelete = (TextView) binding.btnDelete;
                                                    View btnEdit = (TextView) binding.btnEdit;
                                                    View cardRoot = (ConstraintLayout) binding.cardRoot;
                                                    TextView textNote = (TextView) binding.textNote;

                                                    // With isPastOrder true the row must be a
                                                    // PastRecipientItem, otherwise a RecipientItem, or
                                                    // the cast throws ClassCastException.
                                                    if (this.isPastOrder) {
                                                        PastRecipientItem pastRecipientItem = (PastRecipientItem) getItem(position);
                                                        PastOrderDetail pastOrderDetail = pastRecipientItem.pastOrder;
                                                        String empty = "";
                                                        String title;
                                                        // Cancelled orders wrap the transaction title in a
                                                        // second format together with the order status; a
                                                        // null transaction ID becomes an empty string in
                                                        // both branches.
                                                        if (pastOrderDetail.isCancelled()) {
                                                            String transactionId = pastOrderDetail.getOnlineTransactionId();
                                                            title = context.getString(2132083077,
                                                                    context.getString(2132083695,
                                                                            transactionId != null ? transactionId : empty),
                                                                    pastOrderDetail.getStatus());
                                                        } else {
                                                            String transactionId = pastOrderDetail.getOnlineTransactionId();
                                                            title = context.getString(2132083695,
                                                                    transactionId != null ? transactionId : empty);
                                                        }
                                                        textTitle.setText(title);
                                                        // Past orders get a read-only card: priority line,
                                                        // edit, delete, contact, email and actions are
                                                        // hidden, and no click listeners are set.
                                                        linePriority.setVisibility(View.GONE);
                                                        btnEdit.setVisibility(View.GONE);
                                                        btnDelete.setVisibility(View.GONE);
                                                        // Guest name and mobile number share one format
                                                        // string.
                                                        textFullName.setText(context.getString(2132082689,
                                                                pastOrderDetail.getGuestName(),
                                                                pastOrderDetail.getMobileNumber()));
                                                        textAddress.setText(pastOrderDetail.getDeliveryAddress());
                                                        textNote.setText(pastOrderDetail.getNote());
                                                        String note = pastOrderDetail.getNote();
                                                        // The note is hidden when null or empty, though its
                                                        // text is always set first.
                                                        ViewKt.setVisible(textNote, !(note == null || note.length() == 0));
                                                        textContact.setVisibility(View.GONE);
                                                        textEmail.setVisibility(View.GONE);
                                                        btnActions.setVisibility(View.GONE);
                                                        // Both branches use the same background and always
                                                        // apply the side margins.
                                                        cardRoot.setBackgroundResource(2131230883);
                                                        applyEdgeMargins(cardRoot, true);
                                                        return;
                                                    }

                                                    RecipientItem recipientItem = (RecipientItem) getItem(position);
                                                    SendRecipient sendRecipient = recipientItem.recipient;
                                                    // The title gets the recipient's number and the
                                                    // total as text, e.g. 2 and 3 are passed as "2" and
                                                    // "3".
                                                    textTitle.setText(context.getString(2132083954,
                                                            String.valueOf(recipientItem.recipientNumber),
                                                            String.valueOf(recipientItem.totalRecipients)));
                                                    // Each control's visibility is set explicitly here:
                                                    // the priority line hidden, edit and delete shown.
                                                    linePriority.setVisibility(View.GONE);
                                                    btnEdit.setVisibility(View.VISIBLE);
                                                    btnDelete.setVisibility(View.VISIBLE);
                                                    textFullName.setText(sendRecipient.fullName());
                                                    textContact.setText(sendRecipient.getContactNumber());
                                                    textContact.setVisibility(View.VISIBLE);
                                                    textEmail.setText(sendRecipient.getEmail());
                                                    String email = sendRecipient.getEmail();
                                                    // Email text is set first and then hidden when null
                                                    // or empty.
                                                    ViewKt.setVisible(textEmail, !(email == null || email.length() == 0));
                                                    textAddress.setText(sendRecipient.completeAddress());
                                                    textNote.setText(sendRecipient.getNote());
                                                    String note = sendRecipient.getNote();
                                                    // Same rule for the note: hidden when null or empty.
                                                    ViewKt.setVisible(textNote, !(note == null || note.length() == 0));
                                                    btnActions.setVisibility(View.VISIBLE);
                                                    cardRoot.setBackgroundResource(2131230883);
                                                    applyEdgeMargins(cardRoot, true);

                                                    // Edit and delete pass the recipient with selectors
                                                    // 0 and 1; only this branch attaches listeners.
                                                    btnEdit.setOnClickListener(new SendRecipientClickListener(this, sendRecipient, 0));
                                                    btnDelete.setOnClickListener(new SendRecipientClickListener(this, sendRecipient, 1));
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
        // Reached only when a lookup returned null; the message names the view whose ID is in
        // missingId.
        ViewBindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
