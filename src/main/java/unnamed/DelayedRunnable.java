package unnamed;

import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment;

/**
 * The manage-recipients screen's answers to its dialogs, run a moment after the dialog closes:
 * 1 (on-us suspension: continue) and 3 (recipient limit: primary) proceed with the cart even so,
 * 2 redraws the recipients after select-all, 0 (the limit dialog's cancel) keeps the screen as it is.
 */
public final class DelayedRunnable implements Runnable {
    public final ManageRecipientFragment fragment;
    public final int action;

    public DelayedRunnable(ManageRecipientFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 1:
            case 3:
                fragment.getManageRecipientViewModel().proceedWithCart(true);
                return;
            case 2:
                fragment.recipientAdapter.notifyDataSetChanged();
                return;
            default:
        }
    }
}
