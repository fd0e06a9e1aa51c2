/*
 * Routes a click to one of two optional adapter callbacks and passes the recipient bound at
 * construction. Mode 0 opens the recipient's details; every other mode removes it.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;

public final class RecipientClickListener implements View.OnClickListener {
	
	public final int mode;
	
	public final SendRecipient recipient;
	public final SendRecipientAdapter viewModel;
	
	public RecipientClickListener(SendRecipientAdapter viewModel, SendRecipient recipient, int mode) {
		this.mode = mode;
		this.viewModel = viewModel;
		this.recipient = recipient;
	}
	
	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		SendRecipient recipient = this.recipient;
		SendRecipientAdapter viewModel = this.viewModel;
		switch (mode) {
			case 0:
				Function1 listener = viewModel.recipientDetailsClick;
				// A null callback makes the click do nothing.
				if (listener != null) listener.invoke(recipient);
				break;
			// Any nonzero mode lands here, so only 0 selects the details callback.
			default:
				Function1 listener2 = viewModel.onRemoveRecipient;
				if (listener2 != null) listener2.invoke(recipient);
				break;
		}
	}
}
