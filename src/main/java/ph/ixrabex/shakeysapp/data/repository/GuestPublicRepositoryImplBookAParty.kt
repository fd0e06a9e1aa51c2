package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.bookaparty.BookAPartyFormRequest
import unnamed.BookAPartyFormRemoteRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.toThrowableWithKey

/**
 * The body of GuestPublicRepository.bookAParty (its lambda class is missing): loading, the request,
 * then CloseEvent on success or EmptyError with the "details" message on failure.
 */
suspend fun bookAParty(repository: GuestPublicRepository, data: BookAPartyFormRequest, collector: FlowCollector<Any>) {
    collector.emit(LoadingState)
    val state: Any = try {
        repository.guestService.createVirtualPartyRequest(
            BookAPartyFormRemoteRequest(data.eventType, data.eventDate, data.name, data.telephoneNumber, data.mobileNumber,
                data.brand, data.platform, data.email)
        )
        CloseEvent
    } catch (t: Throwable) {
        EmptyError(t.toThrowableWithKey("details"))
    }
    collector.emit(state)
}
