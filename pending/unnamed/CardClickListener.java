package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;

/**
 * Serves two roles chosen by mode. Mode 0 hands the card to the link-cards callback. Any other
 * value selects the card and notifies onCardSelected.
 */
public final class CardClickListener implements View.OnClickListener {

    public final int mode;
    public final CardPickerState owner;
    public final PayMayaLinkCard card;

    public CardClickListener(CardPickerState owner, PayMayaLinkCard payMayaLinkCard, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.card = payMayaLinkCard;
    }

    @Override
    public final void onClick(View view) {
        PayMayaLinkCard payMayaLinkCard = this.card;
        CardPickerState state = this.owner;
        switch (this.mode) {
            case 0:
                // A null callback makes the click do nothing.
                LinkCardsCallback linkCardsCallback = (LinkCardsCallback) state.linkCardsCallback;
                if (linkCardsCallback != null) {
                    linkCardsCallback.invoke(payMayaLinkCard);
                }
                break;
            default:
                // Taps are ignored while the owner is processing, so selectedCard cannot change
                // during that time.
                if (!state.isProcessing) {
                    state.selectedCard = payMayaLinkCard;
                    FragmentAction fragmentAction = state.onCardSelected;
                    if (fragmentAction != null) {
                        fragmentAction.invoke(payMayaLinkCard);
                    }
                }
                break;
        }
    }
}
