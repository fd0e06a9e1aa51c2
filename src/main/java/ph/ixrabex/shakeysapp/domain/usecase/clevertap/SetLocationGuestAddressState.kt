package ph.ixrabex.shakeysapp.domain.usecase.clevertap

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.EmptyState3
import unnamed.IdleState
import unnamed.Resource

// True once the guest address state is neither idle nor empty.
internal val guestAddressState: suspend (Resource<GuestAddress>) -> Boolean = {
    it !is IdleState && it !is EmptyState3
}
