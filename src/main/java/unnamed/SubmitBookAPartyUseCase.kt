package unnamed

import ph.ixrabex.shakeysapp.data.repository.GuestPublicRepository

/** Sends the book-a-party form (graph case 29); BookAPartyClickListener calls the repository. */
class SubmitBookAPartyUseCase(@JvmField val repository: GuestPublicRepository)
