/*
 * Handles one kind of update per case index for an ongoing-order screen held by an
 * OngoingOrderFragment; the index chosen at construction decides how invoke casts and handles its
 * argument. Cart payloads either schedule a delayed task or fill the header, item list, price
 * block and mode-specific details. Boolean payloads schedule delayed tasks, and ResultState
 * payloads toggle the loading shimmer, an object from fragment.m() or the remaining-time
 * countdown. Unit payloads navigate or open a status screen once, and the fallback index handles a
 * permission request result. Each branch reads views through fragment.binding, throwing if it is
 * unset, and invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.core.view.ViewKt;
import androidx.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher;
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress;
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.PickupDeliveryAddress;
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus;
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment;

/**
 * Each instance is bound to one fragment and one case index, so one object serves one stream; the
 * payload must have the type the matching case casts to, or invoke throws ClassCastException.
 */
public final class OngoingOrderObserver implements FragmentAction {

    public final OngoingOrderFragment fragment;
    /**
     * Selects the branch of invoke: 0 to 12 have their own cases, and any other value reaches the
     * permission-result default.
     */
    public final int caseIndex;

    public OngoingOrderObserver(OngoingOrderFragment ongoingOrderFragment, int i) {
        this.caseIndex = i;
        this.fragment = ongoingOrderFragment;
    }

    /**
     * Casts obj according to caseIndex and updates the fragment; payloads a case does not act on
     * (false booleans, a null voucher, an unmatched order mode) fall through to the Unit return.
     */
    @Override // unnamed.FragmentAction
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        // Fallback toast text in case 6 when an error carries no message.
        String str = "";
        // Singleton result markers compared with equals below: EmptyState3 selects the loading
        // path and CloseEvent the finished path in cases 6 and 11, and EmptyState3 the placeholder
        // path in case 12.
        CloseEvent closeEvent = CloseEvent.INSTANCE;
        EmptyState3 emptyState = EmptyState3.INSTANCE;
        Unit unit = Unit.INSTANCE;
        final OngoingOrderFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                Cart cart = (Cart) obj;
                // Looper.myLooper is null on a thread without a looper, so requireNonNull throws
                // there; otherwise the task with code 25 and this cart runs 200 ms later on the
                // calling thread's looper.
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new OngoingOrderTask(25, fragment, cart), 200L);
                break;
            case 1:
                final Cart cart2 = (Cart) obj;
                // Publishes the transaction number on the shared transactionEvents LiveData in a
                // new EventWrapper each time, before any view work, so it is sent even if a later
                // binding check throws.
                CartViewModels.transactionEvents.setValue(new EventWrapper(cart2.getTransactionNumber()));
                FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$1 = fragment.binding;
                // binding is read fresh at each use; null throws
                // UninitializedPropertyAccessException naming the property, the same failure
                // Kotlin gives for an unset lateinit, so this case must run only while the binding
                // is set.
                if (createOrderFragment$removeOnGlobalListenerApproach$1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView sriTaxTitle = (TextView) createOrderFragment$removeOnGlobalListenerApproach$1.actionLabel;
                // The action label is visible only for the send order mode and hidden for every
                // other mode, unknown ones included.
                boolean isSendShakeys = Intrinsics.areEqual(cart2.getOrderMode(), "send_shakeys");
                ViewKt.setVisible(sriTaxTitle, isSendShakeys);
                String trackingStatus = cart2.getTrackingStatus();
                // A null or empty tracking status, or order_processing, triggers the first-order
                // voucher check on the activity's MainViewModel; any other status skips it.
                if (trackingStatus == null || trackingStatus.length() == 0 || Intrinsics.areEqual(cart2.getTrackingStatus(), "order_processing")) {
                    ((MainViewModel) fragment.getActivityViewModel()).checkFirstOrderVouchers();
                }
                CartListAdapter benefitsAdapter = fragment.getOrderStatusAdapter();
                // The adapter getter can return null; that case throws like an unset lateinit
                // named cartItemAdapter before any items are set.
                if (benefitsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItemAdapter");
                    throw null;
                }
                benefitsAdapter.setItems(cart2.getOrderItem());
                List<CartItem> orderItem = cart2.getOrderItem();
                // Scans for the first item whose isDigitalSc is true and stops there; a null or
                // empty list leaves the flag false, hiding digitalScLayout. Example: items
                // [regular, digital, regular] stop at the second item and show the layout.
                boolean hasDigitalSc = false;
                if (orderItem != null && !orderItem.isEmpty()) {
                    Iterator<CartItem> it = orderItem.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (it.next().isDigitalSc()) {
                            hasDigitalSc = true;
                            break;
                        }
                    }
                }
                FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$12 = fragment.binding;
                if (createOrderFragment$removeOnGlobalListenerApproach$12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout digitalScLayout = (ConstraintLayout) createOrderFragment$removeOnGlobalListenerApproach$12.deliveryStatus.digitalScLayout;
                ViewKt.setVisible(digitalScLayout, hasDigitalSc);
                FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$13 = fragment.binding;
                if (createOrderFragment$removeOnGlobalListenerApproach$13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView topRight = (TextView) createOrderFragment$removeOnGlobalListenerApproach$13.transactionNumberText;
                // Both header texts come from string resources, with the transaction number and
                // the created date as format arguments.
                topRight.setText(fragment.getString(2132083695, cart2.getTransactionNumber()));
                TextView topLeft = (TextView) createOrderFragment$removeOnGlobalListenerApproach$13.placedOnText;
                String createdAt = cart2.getCreatedAt();
                // A null createdAt passes null as the format argument instead of calling
                // DateFormatter.INSTANCE.g with the month, day, year and 12-hour-time pattern.
                topLeft.setText(fragment.getString(2132083134, createdAt != null ? DateFormatter.INSTANCE.g(createdAt, "MMM dd, yyyy | hh:mm a") : null));
                FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$15 = fragment.binding;
                if (createOrderFragment$removeOnGlobalListenerApproach$15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = ((OrderDetailsBinding) createOrderFragment$removeOnGlobalListenerApproach$15.orderDetails).amountOrNoteValue;
                String specialInstruction = cart2.getSpecialInstruction();
                // A null or empty special instruction shows N/A instead of a blank field.
                textView.setText((specialInstruction == null || specialInstruction.length() == 0) ? "N/A" : cart2.getSpecialInstruction());
                FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$16 = fragment.binding;
                if (createOrderFragment$removeOnGlobalListenerApproach$16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Gathers the price-detail views once so the block below can set their visibility
                // and text without re-reading binding for each.
                OrderDetailsBinding priceDetailsContainer = (OrderDetailsBinding) createOrderFragment$removeOnGlobalListenerApproach$16.priceDetails;
                TextView priceDetailsTitle = priceDetailsContainer.titleLabel;
                RecyclerView vouchersList = (RecyclerView) priceDetailsContainer.vouchersList;
                TextView secondaryValue = priceDetailsContainer.secondaryValue;
                TextView pwdDiscountValue = priceDetailsContainer.pwdDiscountValue;
                TextView superCardLabel = (TextView) priceDetailsContainer.superCardLabel;
                TextView superCardPointsValue = (TextView) priceDetailsContainer.superCardPointsValue;
                TextView emailOrCodLabel = (TextView) priceDetailsContainer.discountLabel;
                TextView donateValue = (TextView) priceDetailsContainer.donateValue;
                TextView deliveryFeeText = priceDetailsContainer.deliveryFeeText;
                // These four are hidden with View.GONE (8) on every render, and nothing later in
                // this case makes them visible again; donateValue still gets its text below.
                emailOrCodLabel.setVisibility(8);
                donateValue.setVisibility(8);
                priceDetailsContainer.detailsContainer.setVisibility(8);
                priceDetailsTitle.setVisibility(8);
                List<CartVoucher> fixedAndPercentageCartVouchers = cart2.getFixedAndPercentageCartVouchers();
                // The vouchers list shows only for a non-null, non-empty list of fixed and
                // percentage vouchers; the same list, null included, is still handed to the
                // voucher adapter further down.
                ViewKt.setVisible(vouchersList, !(fixedAndPercentageCartVouchers == null || fixedAndPercentageCartVouchers.isEmpty()));
                // Each discount row's label and value follow one cart flag, so they appear and
                // disappear together.
                ViewKt.setVisible(priceDetailsContainer.seniorCitizenLabel, cart2.hasSeniorCitizenDiscount());
                ViewKt.setVisible(secondaryValue, cart2.hasSeniorCitizenDiscount());
                ViewKt.setVisible(priceDetailsContainer.secondaryText, cart2.hasPwdDiscount());
                ViewKt.setVisible(pwdDiscountValue, cart2.hasPwdDiscount());
                ViewKt.setVisible(superCardLabel, cart2.hasPayWithSuperCardPoints());
                ViewKt.setVisible(superCardPointsValue, cart2.hasPayWithSuperCardPoints());
                TextView subtotalValue = priceDetailsContainer.amountOrNoteValue;
                Double subtotalPrice = cart2.getSubtotalPrice();
                String formattedSubtotal;
                // Money values follow one pattern: a null amount, or a null result from
                // PriceFormatter.p, leaves the text empty; otherwise that result gets a peso-sign
                // prefix. A null subtotal therefore gives an empty field, not a bare prefix.
                subtotalValue.setText((subtotalPrice == null || (formattedSubtotal = PriceFormatter.p(subtotalPrice)) == null) ? "" : "₱ ".concat(formattedSubtotal));
                TextView emailOrCodValue = priceDetailsContainer.feeOrContactValue;
                Double deliveryFee = cart2.getDeliveryFee();
                String formattedDeliveryFee;
                emailOrCodValue.setText((deliveryFee == null || (formattedDeliveryFee = PriceFormatter.p(deliveryFee)) == null) ? "" : "₱ ".concat(formattedDeliveryFee));
                Context context = fragment.requireContext();
                // requireContext throws if the fragment is not attached, so this text is only
                // built while it is.
                deliveryFeeText.setText(cart2.getFormattedDeliveryFeeConfigPaymentValue(context));
                // Paint flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the configured fee text is
                // drawn struck through. This call keeps every other paint flag on the view.
                deliveryFeeText.setPaintFlags(deliveryFeeText.getPaintFlags() | 16);
                // XOR with true negates the flag: the struck-through configured fee shows only
                // when the cart has no delivery fee, and is hidden when one applies.
                ViewKt.setVisible(deliveryFeeText, cart2.hasDeliveryFee() ^ true);
                PaymentDetailsVoucherAdapter benefitsAdapter2 = fragment.getSecondaryAdapter();
                // A null voucher adapter throws like an unset lateinit named
                // paymentDetailsVoucherAdapter.
                if (benefitsAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsVoucherAdapter");
                    throw null;
                }
                benefitsAdapter2.submitVouchers(fixedAndPercentageCartVouchers);
                Double seniorDiscountAmount = cart2.getSeniorDiscountAmount();
                String formattedSeniorDiscount;
                // Deductions (senior, PWD and points below) use the same pattern with a minus-sign
                // prefix, so an amount x shows as - ₱ followed by the text for x.
                secondaryValue.setText((seniorDiscountAmount == null || (formattedSeniorDiscount = PriceFormatter.p(seniorDiscountAmount)) == null) ? "" : "- ₱ ".concat(formattedSeniorDiscount));
                Double pwdDiscountAmount = cart2.getPwdDiscountAmount();
                String formattedPwdDiscount;
                pwdDiscountValue.setText((pwdDiscountAmount == null || (formattedPwdDiscount = PriceFormatter.p(pwdDiscountAmount)) == null) ? "" : "- ₱ ".concat(formattedPwdDiscount));
                Double donateAmount = cart2.getDonateAmount();
                String formattedDonation;
                donateValue.setText((donateAmount == null || (formattedDonation = PriceFormatter.p(donateAmount)) == null) ? "" : "₱ ".concat(formattedDonation));
                TextView totalCostValue = (TextView) priceDetailsContainer.totalValue;
                // totalPriceOf is computed here and again for the grand total, so both fields show
                // the same value unless the send branch below overwrites them with the group
                // total.
                Double totalPrice_2 = OngoingOrderPartsKt.totalPriceOf(cart2);
                String formattedTotalCost;
                totalCostValue.setText((totalPrice_2 == null || (formattedTotalCost = PriceFormatter.p(totalPrice_2)) == null) ? "" : "₱ ".concat(formattedTotalCost));
                priceDetailsContainer.paymentMethod.setText(cart2.getPaymentMethodLabel());
                TextView emailOrCod = priceDetailsContainer.emailOrCodValue;
                PaymentInfo paymentInfo = cart2.getPaymentInfo();
                // A missing payment info and a missing change-for amount both give an empty field.
                Double codChangeForAmount = paymentInfo != null ? paymentInfo.getCodChangeForAmount() : null;
                String formattedCodChange;
                emailOrCod.setText((codChangeForAmount == null || (formattedCodChange = PriceFormatter.p(codChangeForAmount)) == null) ? "" : "₱ ".concat(formattedCodChange));
                Double supercardAmount = cart2.getSupercardAmount();
                String formattedSupercard;
                superCardPointsValue.setText((supercardAmount == null || (formattedSupercard = PriceFormatter.p(supercardAmount)) == null) ? "" : "- ₱ ".concat(formattedSupercard));
                TextView totalValue = (TextView) priceDetailsContainer.grandTotalValue;
                Double totalPrice_22 = OngoingOrderPartsKt.totalPriceOf(cart2);
                String formattedGrandTotal;
                totalValue.setText((totalPrice_22 == null || (formattedGrandTotal = PriceFormatter.p(totalPrice_22)) == null) ? "" : "₱ ".concat(formattedGrandTotal));
                String orderMode = cart2.getOrderMode();
                // A switch on String.hashCode with equals in each case is how a string switch is
                // written out; the equals check keeps a hash collision from picking a branch. A
                // mode matching none of the three leaves the mode-specific views as they were.
                switch (orderMode.hashCode()) {
                    case -988476804:
                        // Pickup mode: the pickup address goes to both the pickup status card and
                        // the details block, which also gets the pickup person's name, email and
                        // contact number.
                        if (orderMode.equals("pickup")) {
                            FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$17 = fragment.binding;
                            if (createOrderFragment$removeOnGlobalListenerApproach$17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView2 = (TextView) createOrderFragment$removeOnGlobalListenerApproach$17.pickUpStatus.pickupAddressText;
                            PickupDeliveryAddress pickupDeliveryAddress = cart2.getPickupDeliveryAddress();
                            textView2.setText(pickupDeliveryAddress != null ? pickupDeliveryAddress.getAddress() : null);
                            FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$18 = fragment.binding;
                            if (createOrderFragment$removeOnGlobalListenerApproach$18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OrderDetailsBinding orderDetailsContainer2 = (OrderDetailsBinding) createOrderFragment$removeOnGlobalListenerApproach$18.orderDetails;
                            // The title of the shared details block is set per mode, so the same
                            // layout serves pickup, send and delivery.
                            orderDetailsContainer2.titleLabel.setText(fragment.getString(2132084165));
                            TextView pickupAddress = orderDetailsContainer2.addressValue;
                            PickupDeliveryAddress pickupDeliveryAddress2 = cart2.getPickupDeliveryAddress();
                            pickupAddress.setText(pickupDeliveryAddress2 != null ? pickupDeliveryAddress2.getAddress() : null);
                            TextView pickupName = orderDetailsContainer2.nameValue;
                            PickupInfo pickupInfo = cart2.getPickupInfo();
                            pickupName.setText(pickupInfo != null ? pickupInfo.fullName() : null);
                            TextView pickupEmail = orderDetailsContainer2.emailOrCodValue;
                            PickupInfo pickupInfo2 = cart2.getPickupInfo();
                            pickupEmail.setText(pickupInfo2 != null ? pickupInfo2.getEmail() : null);
                            TextView pickupContact = orderDetailsContainer2.feeOrContactValue;
                            PickupInfo pickupInfo3 = cart2.getPickupInfo();
                            String pickupContactNumber;
                            // A missing pickup info or contact number gives an empty field;
                            // otherwise the number goes through CommonUtils.formatPhoneNumber.
                            pickupContact.setText((pickupInfo3 == null || (pickupContactNumber = pickupInfo3.getContactNumber()) == null) ? "" : CommonUtils.formatPhoneNumber(pickupContactNumber));
                            break;
                        }
                        break;
                    case 474948329:
                        if (orderMode.equals("send_shakeys")) {
                            // Send mode: contact info holds the recipient, shown with the address
                            // in the details header, while sender details fill the name, email and
                            // contact rows.
                            ContactInfo recipientInfo = cart2.getContactInfo();
                            FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$19 = fragment.binding;
                            if (createOrderFragment$removeOnGlobalListenerApproach$19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OrderDetailsBinding orderDetailsContainer3 = (OrderDetailsBinding) createOrderFragment$removeOnGlobalListenerApproach$19.orderDetails;
                            TextView address = orderDetailsContainer3.secondaryText;
                            // Visibility 0 is View.VISIBLE; the secondary text and the group are
                            // made visible only in this branch.
                            address.setVisibility(0);
                            ((Group) orderDetailsContainer3.superCardLabel).setVisibility(0);
                            orderDetailsContainer3.titleLabel.setText(fragment.getString(2132083951));
                            TextView nameAndContact = orderDetailsContainer3.addressValue;
                            String recipientContactNumber;
                            // Name and formatted number fill one string resource; a missing
                            // recipient passes null for the name and an empty string for the
                            // number.
                            String string = fragment.getString(2132083077, recipientInfo != null ? recipientInfo.fullName() : null, (recipientInfo == null || (recipientContactNumber = recipientInfo.getContactNumber()) == null) ? "" : CommonUtils.formatPhoneNumber(recipientContactNumber));
                            nameAndContact.setText(string);
                            DeliveryAddress deliveryAddress = cart2.getDeliveryAddress();
                            address.setText(deliveryAddress != null ? deliveryAddress.completeAddress() : null);
                            orderDetailsContainer3.deliveryFeeText.setText(fragment.getString(2132084120));
                            TextView recipientName = orderDetailsContainer3.nameValue;
                            ContactInfo senderDetails2 = cart2.getSenderDetails();
                            recipientName.setText(senderDetails2 != null ? senderDetails2.fullName() : null);
                            TextView email = orderDetailsContainer3.emailOrCodValue;
                            ContactInfo senderDetails3 = cart2.getSenderDetails();
                            String senderEmail;
                            // A missing sender or email falls back to an empty string.
                            if (senderDetails3 == null || (senderEmail = senderDetails3.getEmail()) == null) {
                                senderEmail = "";
                            }
                            email.setText(senderEmail);
                            TextView contactNumber = orderDetailsContainer3.feeOrContactValue;
                            ContactInfo senderDetails4 = cart2.getSenderDetails();
                            String senderContactNumber;
                            contactNumber.setText((senderDetails4 == null || (senderContactNumber = senderDetails4.getContactNumber()) == null) ? "" : CommonUtils.formatPhoneNumber(senderContactNumber));
                            TextView deliveryPhone = orderDetailsContainer3.secondaryValue;
                            String note = cart2.getNote();
                            // The order note, not the special instruction, goes in this row; null
                            // or empty shows N/A.
                            deliveryPhone.setText((note == null || note.length() == 0) ? "N/A" : cart2.getNote());
                            FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$110 = fragment.binding;
                            if (createOrderFragment$removeOnGlobalListenerApproach$110 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // In the price block the recipient name fills a resource string, and
                            // both total fields are overwritten with the group total, replacing
                            // the totalPriceOf values set earlier; that is why this branch must
                            // run after the common price code.
                            OrderDetailsBinding orderDetailsContainer4 = (OrderDetailsBinding) createOrderFragment$removeOnGlobalListenerApproach$110.priceDetails;
                            TextView addressOrDistance2 = orderDetailsContainer4.sendToValue;
                            String string2 = fragment.getString(2132082695, recipientInfo != null ? recipientInfo.fullName() : null);
                            addressOrDistance2.setText(string2);
                            TextView orderType2 = (TextView) orderDetailsContainer4.sendLabel;
                            orderType2.setText(fragment.getString(2132083384));
                            TextView subtotalValue2 = (TextView) orderDetailsContainer4.totalValue;
                            Double groupTotalPrice = cart2.getGroupTotalPrice();
                            String formattedGroupTotal;
                            subtotalValue2.setText((groupTotalPrice == null || (formattedGroupTotal = PriceFormatter.p(groupTotalPrice)) == null) ? "" : "₱ ".concat(formattedGroupTotal));
                            TextView totalValue2 = (TextView) orderDetailsContainer4.grandTotalValue;
                            Double groupTotalPrice2 = cart2.getGroupTotalPrice();
                            String formattedGroupTotal2;
                            totalValue2.setText((groupTotalPrice2 == null || (formattedGroupTotal2 = PriceFormatter.p(groupTotalPrice2)) == null) ? "" : "₱ ".concat(formattedGroupTotal2));
                            // Two rows in the price block are hidden with View.GONE for this mode
                            // only.
                            orderDetailsContainer4.emailOrCodValue.setVisibility(8);
                            orderDetailsContainer4.nameValue.setVisibility(8);
                            // The order type text is set only in this branch; pickup and delivery
                            // leave it unchanged.
                            FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$111 = fragment.binding;
                            if (createOrderFragment$removeOnGlobalListenerApproach$111 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) createOrderFragment$removeOnGlobalListenerApproach$111.orderTypeText).setText(fragment.getString(2132082748));
                            break;
                        }
                        break;
                    case 823466996:
                        // Delivery mode: the delivery address and the contact info's name, email
                        // and formatted number fill the details block; a missing contact number
                        // gives an empty field.
                        if (orderMode.equals("delivery")) {
                            FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$112 = fragment.binding;
                            if (createOrderFragment$removeOnGlobalListenerApproach$112 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OrderDetailsBinding orderDetailsContainer5 = (OrderDetailsBinding) createOrderFragment$removeOnGlobalListenerApproach$112.orderDetails;
                            orderDetailsContainer5.titleLabel.setText(fragment.getString(2132083149));
                            TextView address2 = orderDetailsContainer5.addressValue;
                            DeliveryAddress deliveryAddress2 = cart2.getDeliveryAddress();
                            address2.setText(deliveryAddress2 != null ? deliveryAddress2.completeAddress() : null);
                            TextView deliveryName = orderDetailsContainer5.nameValue;
                            ContactInfo contactInfo = cart2.getContactInfo();
                            deliveryName.setText(contactInfo != null ? contactInfo.fullName() : null);
                            TextView email2 = orderDetailsContainer5.emailOrCodValue;
                            ContactInfo contactInfo2 = cart2.getContactInfo();
                            email2.setText(contactInfo2 != null ? contactInfo2.getEmail() : null);
                            TextView contactNumber2 = orderDetailsContainer5.feeOrContactValue;
                            ContactInfo contactInfo3 = cart2.getContactInfo();
                            String deliveryContactNumber;
                            contactNumber2.setText((contactInfo3 == null || (deliveryContactNumber = contactInfo3.getContactNumber()) == null) ? "" : CommonUtils.formatPhoneNumber(deliveryContactNumber));
                            break;
                        }
                        break;
                }
                break;
            // A null voucher is ignored; otherwise the delivery notice LiveData is cleared first,
            // then fragment.p receives directions built from the voucher's title and description.
            case 2:
                EventVoucher eventVoucher = (EventVoucher) obj;
                if (eventVoucher != null) {
                    ((MutableLiveData) fragment.getViewModel().getDeliveryNotice()).setValue(null);
                    fragment.p(fragment, new EventVoucherDirections(eventVoucher.getTitle(), eventVoucher.getDescription()));
                    break;
                }
                break;
            // Cases 3, 4 and 5 act only on true: each posts an OngoingOrderTask with its own code
            // (2, 0 and 1) and no cart, 200 ms later on the current looper; false does nothing.
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new OngoingOrderTask(2, fragment, null), 200L);
                    break;
                }
                break;
            case 4:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new OngoingOrderTask(0, fragment, null), 200L);
                    break;
                }
                break;
            case 5:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new OngoingOrderTask(1, fragment, null), 200L);
                    break;
                }
                break;
            case 6:
                if (!((ResultState) obj).equals(emptyState)) {
                    // Results other than the loading marker end the placeholder; CloseEvent only
                    // swaps the shimmer for the order-mode layout.
                    if (((ResultState) obj).equals(closeEvent)) {
                        FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$113 = fragment.binding;
                        if (createOrderFragment$removeOnGlobalListenerApproach$113 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) createOrderFragment$removeOnGlobalListenerApproach$113.shimmerLayout).stopShimmer();
                        FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$114 = fragment.binding;
                        if (createOrderFragment$removeOnGlobalListenerApproach$114 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) createOrderFragment$removeOnGlobalListenerApproach$114.shimmerLayout).setVisibility(8);
                        fragment.getOrderModeLayout().setVisibility(0);
                    } else {
                        // Any other result, such as an error, also swaps the shimmer for the
                        // content before the error check below.
                        FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$115 = fragment.binding;
                        if (createOrderFragment$removeOnGlobalListenerApproach$115 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) createOrderFragment$removeOnGlobalListenerApproach$115.shimmerLayout).stopShimmer();
                        FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$116 = fragment.binding;
                        if (createOrderFragment$removeOnGlobalListenerApproach$116 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) createOrderFragment$removeOnGlobalListenerApproach$116.shimmerLayout).setVisibility(8);
                        fragment.getOrderModeLayout().setVisibility(0);
                        // An error toast appears only when no delivery or pickup status is cached;
                        // a null message shows an empty short toast (duration 0 is
                        // Toast.LENGTH_SHORT).
                        if ((fragment.getViewModel().getDeliveryStatus().getValue() == null && fragment.getViewModel().getPickUpStatus().getValue() == null) && (((ResultState) obj) instanceof ErrorState)) {
                            Context requireContext = fragment.requireContext();
                            String message = ((ErrorState) ((ResultState) obj)).error.getMessage();
                            Toast.makeText(requireContext, message != null ? message : str, 0).show();
                        }
                    }
                } else if (fragment.getViewModel().getDeliveryStatus().getValue() == null && fragment.getViewModel().getPickUpStatus().getValue() == null) {
                    // Loading with no cached status: start and show the shimmer and hide the
                    // order-mode layout; with either status present nothing changes, so a refresh
                    // keeps the existing content on screen.
                    FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$117 = fragment.binding;
                    if (createOrderFragment$removeOnGlobalListenerApproach$117 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) createOrderFragment$removeOnGlobalListenerApproach$117.shimmerLayout).startShimmer();
                    FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$118 = fragment.binding;
                    if (createOrderFragment$removeOnGlobalListenerApproach$118 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) createOrderFragment$removeOnGlobalListenerApproach$118.shimmerLayout).setVisibility(0);
                    fragment.getOrderModeLayout().setVisibility(8);
                }
                break;
            // getClass on the Unit payload throws NullPointerException for a null event before
            // anything else runs; cases 8 to 10 check their payload the same way.
            case 7:
                ((Unit) obj).getClass();
                // isDisplayingStatus is set before calling fragment.p, so later events while it
                // stays true pass no second StatusDialogDirections, which is built from four
                // string resources.
                if (!fragment.isDisplayingStatus) {
                    fragment.isDisplayingStatus = true;
                    fragment.p(fragment, new StatusDialogDirections(fragment.getString(2132083682), fragment.getString(2132083681), fragment.getString(2132083677), fragment.getString(2132083365)));
                    break;
                }
                break;
            // Cases 8 and 9 do the same thing: navigate back from the fragment.
            case 8:
                ((Unit) obj).getClass();
                fragment.navigateBack();
                break;
            case 9:
                ((Unit) obj).getClass();
                fragment.navigateBack();
                break;
            case 10:
                ((Cart) obj).getClass();
                // The main view model's rating trigger (the one CheckIfShowRatings posts); its
                // ratings check may have left a plain value there, which counts as no event.
                MutableLiveData mutableLiveData = (MutableLiveData) fragment.getActivityViewModel().getRatingsPrompt();
                // emitEvent runs only when the current value is not an EventWrapper or wraps null
                // content; a wrapper that still holds content is left in place, so a pending
                // prompt is not replaced.
                Object pending = mutableLiveData.getValue();
                EventWrapper eventWrapper = pending instanceof EventWrapper ? (EventWrapper) pending : null;
                if ((eventWrapper != null ? (Unit) eventWrapper.content : null) == null) {
                    StateNamesKt.emitEvent(unit, mutableLiveData);
                    break;
                }
                break;
            // The loading marker calls show on the object fragment.m() returns; CloseEvent
            // dismisses it and shows a short Success toast; any other result only dismisses it.
            case 11:
                if (!((ResultState) obj).equals(emptyState)) {
                    if (!((ResultState) obj).equals(closeEvent)) {
                        fragment.m().dismiss();
                        break;
                    } else {
                        fragment.m().dismiss();
                        Toast.makeText(fragment.requireContext(), "Success", 0).show();
                        break;
                    }
                } else {
                    fragment.m().show();
                    break;
                }
            // EmptyState3 puts a string resource in the countdown subtitle; a SuccessState carries
            // TrackingStatus data; any other state leaves the subtitle and timer untouched.
            case 12:
                ResultState resultState = (ResultState) obj;
                if (!resultState.equals(emptyState)) {
                    if (!(resultState instanceof SuccessState)) {
                        break;
                    } else {
                        TrackingStatus trackingStatus2 = (TrackingStatus) ((SuccessState) resultState).data;
                        // A running countdown is cancelled, its onFinish is run directly, and the
                        // field is cleared before a new one may start, so the fragment holds at
                        // most one timer at a time.
                        RemainingTimeCountDown countDownTimer = fragment.countdownTimerListener;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            RemainingTimeCountDown countdownTimer = fragment.countdownTimerListener;
                            if (countdownTimer != null) {
                                countdownTimer.onFinish();
                            }
                            fragment.countdownTimerListener = null;
                        }
                        String edt = trackingStatus2.getEdt();
                        // A null or empty edt stops here with the old timer already stopped;
                        // otherwise edt is stored in fragment.orderId.
                        if (edt == null || edt.length() == 0) {
                            break;
                        } else {
                            fragment.orderId = trackingStatus2.getEdt();
                            Long remainingTimeInMillis = trackingStatus2.getRemainingTimeInMillis();
                            // A null remaining time counts as 0; zero or negative shows 00:00 with
                            // no timer. Example: 90000 starts a new RemainingTimeCountDown of
                            // 90000 ms, stored so the next update can cancel it.
                            if ((remainingTimeInMillis != null ? remainingTimeInMillis.longValue() : 0L) <= 0) {
                                FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$119 = fragment.binding;
                                if (createOrderFragment$removeOnGlobalListenerApproach$119 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) createOrderFragment$removeOnGlobalListenerApproach$119.deliveryStatus.subtitleText).setText("00:00");
                                break;
                            } else {
                                Long remainingTimeInMillis2 = trackingStatus2.getRemainingTimeInMillis();
                                (fragment.countdownTimerListener = new RemainingTimeCountDown(fragment, remainingTimeInMillis2 != null ? remainingTimeInMillis2.longValue() : 0L)).start();
                                break;
                            }
                        }
                    }
                } else {
                    FragmentOngoingOrderBinding createOrderFragment$removeOnGlobalListenerApproach$120 = fragment.binding;
                    if (createOrderFragment$removeOnGlobalListenerApproach$120 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = (TextView) createOrderFragment$removeOnGlobalListenerApproach$120.deliveryStatus.subtitleText;
                    textView3.setText(fragment.getString(2132083437));
                    break;
                }
            default:
                // Any index other than 0 to 12 treats obj as a RequestState: permanently denied
                // shows a short toast from a string resource, a rationale case calls requestAgain,
                // and anything else is ignored.
                RequestState requestState = (RequestState) obj;
                if (requestState.isPermanentlyDenied()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(2132083739), 0).show();
                } else if (requestState.shouldShowRationale()) {
                    requestState.requestAgain();
                }
                break;
        }
        // Every branch ends here, returning Unit.
        return unit;
    }
}
