/*
 * Click handler for one recipient row, where mode picks toggling selection, decreasing or
 * increasing the quantity. Each branch edits the recipient in place, refreshes the row at position
 * on the owning adapter, then calls the adapter's matching callback if one is set. A toggle that
 * selects a recipient with quantity 0 raises it to 1, and a decrease that reaches 0 deselects it.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

public final class RecipientQuantityClickListener implements View.OnClickListener {
    // 0 toggles selection, 1 decreases the quantity, anything else increases it.
    public final int mode;
    public final SendRecipientAdapter owner;
    public final SendRecipient recipient;
    public final int position;

    /**
     * The three-argument form always builds the selection toggle, mode 0.
     */
    public RecipientQuantityClickListener(SendRecipientAdapter owner, SendRecipient recipient, int position) {
        mode = 0;
        this.owner = owner;
        this.recipient = recipient;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Integer none = null;
        int increased = 0;
        int shouldNotify = 1;
        int position = this.position;
        SendRecipientAdapter owner = this.owner;
        SendRecipient recipient = this.recipient;
        switch (mode) {
            case 0:
                {
                    Integer one = 1;
                    CartItem cartItem = owner.cartItem;
                    // Voucher items only move to selected: clicking an already selected recipient
                    // does nothing, so deselection has to come from another path such as a
                    // decrease to 0.
                    if (cartItem != null && cartItem.isProductVoucher()) {
                        if (!recipient.isSelected()) {
                            recipient.setSelected(!recipient.isSelected());
                            Integer quantity = recipient.getQuantity();
                            if (quantity != null && quantity.intValue() == 0) {
                                recipient.setQuantity(one);
                            }
                            owner.refreshItem(position);
                            Function1 onVoucherRecipientSelected = owner.onItemChange;
                            if (onVoucherRecipientSelected != null) {
                                onVoucherRecipientSelected.invoke(recipient);
                            }
                        }
                    } else {
                        // Other items toggle; the row refreshes at once and again if quantity 0 is
                        // raised to 1, and onItemChange fires for both selection and deselection.
                        recipient.setSelected(!recipient.isSelected());
                        owner.refreshItem(position);
                        if (recipient.isSelected()) {
                            Integer quantity = recipient.getQuantity();
                            if (quantity != null && quantity.intValue() == 0) {
                                recipient.setQuantity(one);
                                owner.refreshItem(position);
                            }
                            Function1 onRecipientSelected = owner.onItemChange;
                            if (onRecipientSelected != null) {
                                onRecipientSelected.invoke(recipient);
                            }
                        } else {
                            Function1 onRecipientDeselected = owner.onItemChange;
                            if (onRecipientDeselected != null) {
                                onRecipientDeselected.invoke(recipient);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    Integer quantity = recipient.getQuantity();
                    int decreased;
                    // Never goes below 0. Example: quantity 1 while selected becomes 0, is
                    // deselected, refreshed and reported through onQuantityDecrease.
                    if (quantity.intValue() > 0) {
                        Integer current = recipient.getQuantity();
                        recipient.setQuantity(current != null ? Integer.valueOf(current.intValue() - 1) : none);
                        decreased = 1;
                    } else {
                        decreased = 0;
                    }
                    Integer updated = recipient.getQuantity();
                    // Quantity 0 while selected deselects and reports even when nothing was
                    // subtracted; quantity 0 while unselected changes nothing and fires nothing.
                    if (updated == null || updated.intValue() != 0 || !recipient.isSelected()) {
                        shouldNotify = decreased;
                    } else {
                        recipient.setSelected(false);
                    }
                    if (shouldNotify != 0) {
                        owner.refreshItem(position);
                        Function1 onQuantityChanged = owner.onQuantityDecrease;
                        if (onQuantityChanged != null) {
                            onQuantityChanged.invoke(recipient);
                        }
                    }
                    return;
                }
            default:
                {
                    Integer quantity = recipient.getQuantity();
                    // Capped at 50: a click at 50 leaves the quantity as it is.
                    if (quantity.intValue() < 50) {
                        Integer current = recipient.getQuantity();
                        recipient.setQuantity(current != null ? Integer.valueOf(current.intValue() + 1) : none);
                        increased = 1;
                    }
                    // An unselected recipient is always selected and reported; a selected one is
                    // reported only if the quantity rose, so clicking at 50 while selected does
                    // nothing.
                    if (!recipient.isSelected()) {
                        recipient.setSelected(true);
                    } else {
                        shouldNotify = increased;
                    }
                    if (shouldNotify != 0) {
                        owner.refreshItem(position);
                        Function1 onQuantityChanged = owner.onQuantityIncrease;
                        if (onQuantityChanged != null) {
                            onQuantityChanged.invoke(recipient);
                        }
                    }
                    return;
                }
        }
    }

    public RecipientQuantityClickListener(SendRecipient recipient, SendRecipientAdapter owner, int position, int mode) {
        this.mode = mode;
        this.recipient = recipient;
        this.owner = owner;
        this.position = position;
    }
}
