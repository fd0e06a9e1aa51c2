/*
 * Writes a received String into the cash-back voucher dialog's binding and returns Unit. Index 0
 * sets primaryText and any other index sets secondaryText.
 */
package unnamed;

import ph.ixrabex.shakeysapp.presentation.tracker.cashback.CashBackVoucherDialogFragment;

public final class VoucherTextSetter implements FragmentAction {

    public final int index;

    public final CashBackVoucherDialogFragment fragment;

    public VoucherTextSetter(CashBackVoucherDialogFragment cashBackVoucherDialogFragment, int i) {
        this.index = i;
        this.fragment = cashBackVoucherDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CashBackVoucherDialogFragment cashBackVoucherDialogFragment = this.fragment;
        // The cast runs before the switch, so a payload that is not a String fails with
        // ClassCastException in both branches.
        String str = (String) obj;
        switch (index) {
            case 0:
                ConnectiveAlignment connectiveAlignment = cashBackVoucherDialogFragment.binding;
                // A null binding goes to throwUninitialized with the property name "binding". The
                // throw null after it only ends the branch for the compiler.
                if (connectiveAlignment != null) {
                    connectiveAlignment.primaryText.setText(str);
                    return unit;
                }
                KotlinChecks.throwUninitialized("binding");
                throw null;
            default:
                ConnectiveAlignment connectiveAlignment2 = cashBackVoucherDialogFragment.binding;
                if (connectiveAlignment2 != null) {
                    connectiveAlignment2.secondaryText.setText(str);
                    return unit;
                }
                KotlinChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
