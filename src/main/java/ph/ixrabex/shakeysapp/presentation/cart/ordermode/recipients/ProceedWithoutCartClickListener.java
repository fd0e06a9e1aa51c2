/*
 * Handles the proceed click on the recipient screen. When a cart already exists it just calls
 * proceedWithCart(false). Otherwise it builds a guest request from the selected cart item. The
 * checks run in a fixed order: existing cart, then a selected item, then the recipient limit for
 * super-card items. Only after all three pass is the contact info and recipient list assembled.
 * Each failed check ends the click with its own state event and makes no request.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients;

import kotlin.Unit;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;

import unnamed.EventWrapper;
import unnamed.TextHelper;
import unnamed.ErrorState;
import kotlin.collections.CollectionsKt;

public final class ProceedWithoutCartClickListener implements View.OnClickListener {
    public final ManageRecipientFragment fragment;

    public ProceedWithoutCartClickListener(ManageRecipientFragment manageRecipientFragment) {
        this.fragment = manageRecipientFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        ManageRecipientFragment fragment2 = this.fragment;
        ManageRecipientViewModel viewModel = fragment2.getViewModel();
        // An existing cart takes priority, so everything below runs only for a user without one.
        if (viewModel.cartLiveState.getValue() != null) {
            viewModel.proceedWithCart(false);
            return;
        }
        CartItem cartItem = (CartItem) viewModel.selectedItemState.getValue();
        if (cartItem == null) {
            // With nothing selected, an error event is pushed through deleteState and no request
            // is made.
            viewModel.deleteState.setValue(new EventWrapper(new ErrorState(new Throwable(""))));
            return;
        }
        ProductDetails productDetails = cartItem.getProductDetails();
        // The recipient limit applies only when product details exist and isSuperCard is true;
        // other items go straight to the request.
        if (productDetails != null && productDetails.isSuperCard()) {
            Iterable<SendRecipient> sendRecipients = cartItem.getSendRecipients();
            SendRecipient sendRecipient2;
            if (sendRecipients != null) {
                // Finds the first selected recipient whose quantity is above 3, counting a null
                // quantity as 0; obj is left null when none matches. For example, selected
                // quantities 2 then 4 stop at the second recipient.
                Iterator it = sendRecipients.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    SendRecipient sendRecipient = (SendRecipient) obj;
                    if (sendRecipient.isSelected()) {
                        Integer quantity = sendRecipient.getQuantity();
                        if ((quantity != null ? quantity.intValue() : 0) > 3) {
                            break;
                        }
                    }
                }
                sendRecipient2 = (SendRecipient) obj;
            } else {
                sendRecipient2 = null;
            }
            // A selected recipient with more than three items blocks the guest checkout
            if (sendRecipient2 != null) {
                // Emits Unit on navigationState instead of building the request.
                TextHelper.emitUnit(Unit.INSTANCE, viewModel.navigationState);
                return;
            }
        }
        String firstName = viewModel.user.getFirstName();
        String lastName = viewModel.user.getLastName();
        String mobile = viewModel.user.getMobile();
        String email = viewModel.user.getEmail();
        // Last name is passed before first name. A null mobile becomes an empty string, while
        // email is passed through unchanged.
        ContactInfo contactInfo = new ContactInfo(lastName, firstName, mobile == null ? "" : mobile, email, null);
        Iterable sendRecipients2 = cartItem.getSendRecipients();
        ArrayList arrayList;
        if (sendRecipients2 != null) {
            // Only selected recipients are kept; a null recipient list stays null instead of
            // becoming an empty list.
            arrayList = new ArrayList();
            for (Object next : sendRecipients2) {
                if (((SendRecipient) next).isSelected()) {
                    arrayList.add(next);
                }
            }
        } else {
            arrayList = null;
        }
        // Besides the contact info and filtered recipients, the request carries only fixed
        // literals, an empty list, false and nulls.
        viewModel.proceedWithoutCart(new CartGuestRequest("shakeys", "send_shakeys", null, null, null, contactInfo, null, null, null, null, null, null, null, "1", "Android", null, null, CollectionsKt.emptyList(), "11.5.0", arrayList, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null));
    }
}
