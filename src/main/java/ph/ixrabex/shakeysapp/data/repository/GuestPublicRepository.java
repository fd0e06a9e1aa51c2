/*
 * Submits a party-booking request as a cold Flow whose work runs on the IO dispatcher, handing
 * this repository, the request and the flow's collector to a separate booking function that emits
 * the results.
 */
package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.bookaparty.BookAPartyFormRequest;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.VirtualPartyRequestApi;

public final class GuestPublicRepository {

    public final VirtualPartyRequestApi guestService;

    public GuestPublicRepository(VirtualPartyRequestApi guestService) {
        Intrinsics.checkNotNullParameter(guestService, "guestService");
        this.guestService = guestService;
    }

    public final Flow<Object> bookAParty(BookAPartyFormRequest data) {
        // Nothing is sent until the flow is collected, and each new collection calls the booking
        // function again with the same request.
        Flow<Object> flow = FlowKt.flow((collector, c) -> GuestPublicRepositoryImplBookAPartyKt.bookAParty(this, data, collector, c));
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }
}
