package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress

// Saved locations -> the add/edit location screen: a new address, or [guestAddress] to edit
// (its "guest_address" argument).

class NewLocationDirections : NavDirections {
    override val actionId: Int get() = R.id.action_savedLocationDeliveryFragment_to_addNewLocationFragment
    override val arguments: Bundle get() = Bundle()
}

data class GuestAddressDirections(val guestAddress: GuestAddress?) : NavDirections {
    override val actionId: Int get() = R.id.action_savedLocationDeliveryFragment_to_addNewLocationFragment
    override val arguments: Bundle get() = bundleOf("guest_address" to guestAddress)
}
