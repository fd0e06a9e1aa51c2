package unnamed;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;

/**
 * Runs after a recipient came back changed from another screen (kind: which result): the cart,
 * which holds the recipients, is loaded again.
 */
public final class CartRecipientTask implements Runnable {
    public final CartFragment fragment;
    public final SendRecipient recipient;
    public final int kind;

    public CartRecipientTask(CartFragment fragment, SendRecipient recipient, int kind) {
        this.fragment = fragment;
        this.recipient = recipient;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.getViewModel().getCart();
    }
}
