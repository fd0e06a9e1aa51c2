package unnamed;

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail;

/** The recipient row of a past send-to-others order; its id is the guest's. */
public final class PastRecipientItem extends ProductListItem {
    public final PastOrderDetail pastOrder;

    public PastRecipientItem(PastOrderDetail pastOrder) {
        this.pastOrder = pastOrder;
    }

    @Override
    public int getId() {
        return pastOrder.getGuestId();
    }
}
