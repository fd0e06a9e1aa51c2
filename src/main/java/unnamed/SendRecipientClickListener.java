/*
 * Click listener for a cart recipient row. A which of 0 hands the recipient to the adapter's
 * sendRecipientSection callback; any other value hands it to pastRecipientSection.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.presentation.cart.CartItemSectionAdapter;

public final class SendRecipientClickListener implements View.OnClickListener {
    public final int which;
    public final CartItemSectionAdapter adapter;
    public final SendRecipient recipient;

    public SendRecipientClickListener(final CartItemSectionAdapter adapter, final SendRecipient recipient, final int which) {
        this.which = which;
        this.adapter = adapter;
        this.recipient = recipient;
    }

    @Override
    public final void onClick(final View it) {
        switch (this.which) {
            case 0: {
                final CartItemSectionAdapter adapter = this.adapter;
                final SendRecipient model = this.recipient;
                // The callback is read at click time, so one set on the adapter after binding is
                // still used. A null callback makes the click do nothing.
                final FragmentAction type = adapter.sendRecipientSection;
                if (type != null) {
                    type.invoke(model);
                }
                return;
            }
        }

        // Reached for every which value except 0.
        final CartItemSectionAdapter adapter1 = this.adapter;
        final SendRecipient model1 = this.recipient;
        final FragmentAction type1 = adapter1.pastRecipientSection;
        if (type1 != null) {
            type1.invoke(model1);
        }
    }
}
