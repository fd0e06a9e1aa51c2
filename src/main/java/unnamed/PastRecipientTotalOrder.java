package unnamed;

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail;

/** The totals row of a past send-to-others order; its id is the guest's. */
public final class PastRecipientTotalOrder extends ProductListItem {
    public final PastOrderDetail pastOrder;

    public PastRecipientTotalOrder(PastOrderDetail pastOrder) {
        this.pastOrder = pastOrder;
    }

    @Override
    public int getId() {
        return pastOrder.getGuestId();
    }
}
