/*
 * Handles a tap on one linked card row. It reads and writes the adapter's isProcessing and
 * selectedCard state directly and calls the adapter's optional callbacks with the card it was
 * built for.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;

/**
 * Serves two roles chosen by mode. Mode 0 hands the card to the adapter's menu callback. Any other
 * value selects the card and notifies onItemClick.
 */
public final class CardClickListener implements View.OnClickListener {

    public final int mode;
    public final LinkCardAdapter owner;
    public final PayMayaLinkCard card;

    public CardClickListener(LinkCardAdapter owner, PayMayaLinkCard payMayaLinkCard, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.card = payMayaLinkCard;
    }

    @Override
    public final void onClick(View view) {
        PayMayaLinkCard payMayaLinkCard = this.card;
        LinkCardAdapter state = this.owner;
        switch (this.mode) {
            case 0:
                // Menu callbacks are optional; with none set the tap does nothing.
                Function1 linkCardsCallback = state.getOnItemMenuClick();
                if (linkCardsCallback != null) {
                    linkCardsCallback.invoke(payMayaLinkCard);
                }
                break;
            default:
                // While the adapter is processing, taps are ignored entirely: the selection stays
                // unchanged and no callback fires.
                if (!state.isProcessing) {
                    // The selection is stored before the callback runs, so the callback already
                    // sees the new selectedCard; it is stored even when no callback is set.
                    state.selectedCard = payMayaLinkCard;
                    Function1 fragmentAction = state.getOnItemClick();
                    if (fragmentAction != null) {
                        fragmentAction.invoke(payMayaLinkCard);
                    }
                }
                break;
        }
    }
}
