/*
 * Binds each PastOrder row of a paging list into its item layout, and chooses what to show from
 * the order type string. The type is dispatched on its hash code and then confirmed with equals.
 * "delivery" and "pickup" each fill a single summary. The third type fills a summary plus one
 * inflated line per sub-order. After the branch, each row gets a re-order button and a row click
 * that navigates to the order detail screen. The button is shown only for open delivery orders and
 * calls presenter when clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder;
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderListDetail;
import ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab.PastOrderReOrderCallback;

public final class PastOrderAdapter extends BasePagingAdapter {
    /**
     * This field is read when the button is clicked, not at bind time, so it must be set before
     * any click.
     */
    public PastOrderReOrderCallback presenter;
    /**
     * One field is shared by all rows. After each bind it points at the views of the most recently
     * bound row, and the branches below read it from there.
     */
    public ItemPastOrderBinding binding;
    public final int layoutId;

    public PastOrderAdapter() {
        super(new DiffCallbackSpec(10), new DiffCallbackSpec(11));
        this.layoutId = 2131624206;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int i) {
        Object row = getItem(i);
        // Calling getClass() here only forces a NullPointerException if the paging item is null.
        row.getClass();
        PastOrder item = (PastOrder) row;
        View view = holder.itemView;
        ItemPastOrderBinding itemBinding = ItemPastOrderBinding.bind(view);
        Button button = (Button) itemBinding.actionButton;
        this.binding = itemBinding;
        String orderType = item.getOrderType();
        int hashCode = orderType.hashCode();
        // Each hash check is followed by equals. An order type that matches none of the three
        // strings sets no text, so the reused view keeps whatever it showed before.
        if (hashCode != -988476804) {
            String address = "";
            if (hashCode != 474948329) {
                if (hashCode == 823466996 && orderType.equals("delivery")) {
                    Context context = view.getContext();
                    context.getClass();
                    ItemPastOrderBinding viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView amountView = (TextView) viewBinding.amountView;
                    TextView addressView = (TextView) viewBinding.addressView;
                    amountView.setText(item.getTransactionAmount());
                    // A cancelled delivery order puts its status into the title through the
                    // two-argument format string. Otherwise the title is the plain label.
                    boolean orderCancelledForDelivery = item.isOrderCancelledForDelivery();
                    ((TextView) viewBinding.titleView).setText(orderCancelledForDelivery
                            ? context.getResources().getString(2132083077, context.getResources().getString(2132083688), item.getOrderStatus())
                            : context.getResources().getString(2132083688));
                    PastOrderListDetail deliveryOrderInfo = item.getDeliveryOrderInfo();
                    String transactionId = deliveryOrderInfo != null ? deliveryOrderInfo.getOnlineTransactionID() : null;
                    Object[] formatArgs = new Object[1];
                    // Delivery rows and the sub-order branch parse dates with the "yyyy-MM-dd
                    // hh:mm a" pattern. Pickup rows use a different input pattern.
                    String formattedDate = DateFormatter.reformat(item.getDateCreated(), "yyyy-MM-dd hh:mm a", "MMM dd, yyyy | hh:mm a");
                    TextView detailsView = (TextView) viewBinding.detailsView;
                    // The details line is the transaction id and the reformatted date joined by "
                    // | ". The id is null when the order has no delivery info.
                    formatArgs[0] = StringAppender.concat(transactionId, " | ", formattedDate);
                    detailsView.setText(context.getString(2132083684, formatArgs));
                    PastOrderListDetail addressInfo = item.getDeliveryOrderInfo();
                    // The address falls back to an empty string when either the delivery info or
                    // its address is null.
                    if (addressInfo != null) {
                        String deliveryAddress = addressInfo.getDeliveryAddress();
                        if (deliveryAddress != null) {
                            address = deliveryAddress;
                        }
                    }
                    addressView.setText(context.getString(2132083150, address));
                    // 0 and 8 are View.VISIBLE and View.GONE, so delivery shows the address line
                    // and hides the sub-order container.
                    addressView.setVisibility(0);
                    ((LinearLayout) viewBinding.orderInfoContainer).setVisibility(8);
                }
            } else if (orderType.equals("send_shakeys")) {
                Context context = view.getContext();
                context.getClass();
                ItemPastOrderBinding viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) viewBinding.titleView).setText(context.getResources().getString(2132083692));
                ((TextView) viewBinding.amountView).setText(item.getTransactionAmount());
                ((TextView) viewBinding.detailsView).setText(DateFormatter.reformat(item.getDateCreated(), "yyyy-MM-dd hh:mm a", "MMM dd, yyyy | hh:mm a"));
                ((TextView) viewBinding.addressView).setVisibility(8);
                LinearLayout orderInfoLayout = (LinearLayout) viewBinding.orderInfoContainer;
                // The container stays visible even when the list is empty; in that case it is only
                // cleared.
                orderInfoLayout.setVisibility(0);
                if (!item.getOrderInfoList().isEmpty()) {
                    // Clearing first stops lines from an earlier bind of this reused view from
                    // piling up.
                    orderInfoLayout.removeAllViews();
                    for (PastOrderListDetail pastOrderListDetail : item.getOrderInfoList()) {
                        boolean isCancelled = pastOrderListDetail.isCancelled();
                        View inflate = LayoutInflater.from(context).inflate(2131624208, null, false);
                        // missingId always holds the id about to be looked up, so a failed lookup
                        // reports exactly the view that could not be found.
                        int missingId = 2131429344;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131429344);
                        if (textView != null) {
                            missingId = 2131429375;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131429375);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, 2131429476);
                                if (textView3 != null) {
                                    // The line is added only after all three child views have been
                                    // found.
                                    orderInfoLayout.addView((ConstraintLayout) inflate);
                                    String text;
                                    // A cancelled sub-order wraps its transaction text and status
                                    // in the same two-argument format used for the delivery title.
                                    // In both cases a null id becomes an empty string.
                                    if (isCancelled) {
                                        String onlineTransactionID = pastOrderListDetail.getOnlineTransactionID();
                                        if (onlineTransactionID == null) {
                                            onlineTransactionID = "";
                                        }
                                        text = context.getString(2132083077,
                                                context.getString(2132083684, onlineTransactionID.concat(" ")),
                                                pastOrderListDetail.getOrderStatus());
                                    } else {
                                        String onlineTransactionID = pastOrderListDetail.getOnlineTransactionID();
                                        text = context.getString(2132083684,
                                                (onlineTransactionID == null ? "" : onlineTransactionID).concat(" "));
                                    }
                                    textView3.setText(text);
                                    // The middle text joins the guest name and the mobile number
                                    // with that same two-argument format.
                                    textView2.setText(context.getString(2132083077, pastOrderListDetail.getGuestName(), pastOrderListDetail.getMobileNumber()));
                                    textView.setText(pastOrderListDetail.getDeliveryAddress());
                                    // Tapping a sub-order line opens the same detail screen as
                                    // tapping the whole row.
                                    inflate.setOnClickListener(v -> openDetail(v, item));
                                    continue;
                                }
                                missingId = 2131429476;
                            }
                        }
                        AnimationCallbackHelper.raiseNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                        // If raiseNullPointer returns, binding stops here and the button and row
                        // click setup below is skipped.
                        return;
                    }
                } else {
                    orderInfoLayout.removeAllViews();
                }
            }
        } else if (orderType.equals("pickup")) {
            // Pickup sets the title, details and amount, and hides the address line and the
            // sub-order container.
            Context context = view.getContext();
            context.getClass();
            ItemPastOrderBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Pickup dates arrive as "MM/dd/yyyy hh:mm:ss a", with seconds, unlike the other two
            // branches.
            Object[] formatArgs = {DateFormatter.reformat(item.getDateCreated(), "MM/dd/yyyy hh:mm:ss a", "MMM dd, yyyy | hh:mm a")};
            ((TextView) viewBinding.titleView).setText(context.getResources().getString(2132083690));
            ((TextView) viewBinding.detailsView).setText(context.getResources().getString(2132083753, formatArgs));
            ((TextView) viewBinding.amountView).setText(item.getTransactionAmount());
            ((TextView) viewBinding.addressView).setVisibility(8);
            ((LinearLayout) viewBinding.orderInfoContainer).setVisibility(8);
        }
        // The button shows only for delivery orders whose status is outside CLOSED_STATUSES, and
        // stays hidden for every other type.
        ViewHelpersKt.setVisible(button, Intrinsics.areEqual(item.getOrderType(), "delivery") && !StatusSet.CLOSED_STATUSES.contains(item.getOrderStatus()));
        button.setOnClickListener(v -> presenter.invoke(item));
        // Both listeners capture this row's item, so a recycled view acts on the order it was last
        // bound to.
        view.setOnClickListener(v -> openDetail(v, item));
    }

    /** A row (or one of its sub-order lines) opens the order's details, which read "past_order". */
    private static void openDetail(View view, PastOrder item) {
        androidx.navigation.Navigation.findNavController(view).navigate(ph.ixrabex.shakeysapp.R.id.pastOrderFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("past_order", item)));
    }
}
