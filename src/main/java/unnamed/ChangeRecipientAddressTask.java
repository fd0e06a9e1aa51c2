/*
 * Opens the pin-address map for one recipient when run. It first sends a
 * "change_recipient_address" event from the manage-recipient screen, then navigates with the
 * recipient as the destination's argument. target must be a ManageRecipientFragment and argument a
 * SendRecipient, or the casts in run throw.
 */
package unnamed;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment;

/** TaskRunnable case 19, copied: a recipient whose address must change opens the pin map for it. */
public final class ChangeRecipientAddressTask implements Runnable {
    public final Object target;
    public final Object argument;

    public ChangeRecipientAddressTask(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
                BaseFragment recipientFragment = (ManageRecipientFragment) this.target;
                SendRecipient recipient = (SendRecipient) this.argument;
                FragmentNavUtils.sendEvent(recipientFragment, "change_recipient_address", null);
                recipientFragment.navigateTo(recipientFragment, new ActionManageRecipientToPinAddress(recipient));
                return;
    }
}
