package unnamed;

import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsFragment;

/** The saved cards screen's delayed task (TaskRunnable4's case 10): use the card just picked. */
public final class LinkCardsReloadTask implements Runnable {
    public final Object target;

    public LinkCardsReloadTask(Object obj) {
        this.target = obj;
    }

    @Override
    public final void run() {
                LinkCardsFragment linkCardsFragment = (LinkCardsFragment) this.target;
                linkCardsFragment.getViewModel().reload();
                return;
    }
}
