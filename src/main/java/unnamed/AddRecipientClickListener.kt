package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment

/**
 * Add a recipient: opens the saved recipients, which hand the picked ones back as
 * "selected_recipient_result". Recipients the selected item already has are left out there.
 */
class AddRecipientClickListener(private val fragment: ManageRecipientFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        fragment.findNavController().navigate(
            R.id.savedRecipientsDeliveryFragment,
            bundleOf(
                "back_to_previous_screen" to "back_to_manage_recipients",
                "cart_item_request" to viewModel.storeLookupState.value,
                "exclude_recipients" to viewModel.selectedItemState.value?.sendRecipients.orEmpty().toTypedArray<SendRecipient>(),
            ),
        )
    }
}
