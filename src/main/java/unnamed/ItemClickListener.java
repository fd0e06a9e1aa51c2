/*
 * Routes a PromoAdapter row tap to one of the adapter's two handlers, chosen by the kind fixed at
 * construction, and passes along the item bound to that row. Both handlers are read from the
 * adapter at tap time, so a handler set after binding is still used.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie;
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;
import ph.ixrabex.shakeysapp.presentation.cart.CartActionHandler;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsActionHandler;

/**
 * PromoAdapter's row clicks: cases 3 (voucher card) and 4 (freebie action button) of
 * SwitchClickListener, copied here so the adapter builds without the other screens' cases.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object argument;
    public final Object target;

    public ItemClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argumentCopy = this.argument;
        Object targetCopy = this.target;
        // Only kind 3 is checked. Every other kind goes to default and is treated as a freebie
        // tap, so an argument of another type throws ClassCastException there.
        switch (this.kind) {
            case 3:

                PromoAdapter promoAdapter = (PromoAdapter) targetCopy;
                VoucherDetails voucherDetails = (VoucherDetails) argumentCopy;

                CartActionHandler cartAction = (CartActionHandler) promoAdapter.cartAction;
                // A null handler makes the tap do nothing.
                if (cartAction != null) {
                    cartAction.invoke(voucherDetails);
                }
                return;
            default:

                PromoAdapter tempPromoAdapter = (PromoAdapter) targetCopy;
                FreeBie freeBie = (FreeBie) argumentCopy;

                BenefitsActionHandler benefitsAction = (BenefitsActionHandler) tempPromoAdapter.benefitsAction;
                if (benefitsAction != null) {
                    benefitsAction.invoke(freeBie);
                }
                return;
        }
    }
}
