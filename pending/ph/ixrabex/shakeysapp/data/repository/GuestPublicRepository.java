package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.bookaparty.BookAPartyFormRequest;

import unnamed.GuestService;
import unnamed.b81;
import unnamed.hr1;
import unnamed.q01;
import unnamed.sv4;
import unnamed.vz0;

/**
 * Repository for the book-a-party call; its only dependency is the guest service.
 */
public final class GuestPublicRepository {

    public final GuestService guestService;

    public GuestPublicRepository(GuestService guestService) {
        Intrinsics.checkNotNullParameter(guestService, "guestService");
        this.guestService = guestService;
    }

    /**
     * The request is handed to the block without a null check, so a null request is not rejected
     * here.
     */
    public final hr1 bookAParty(BookAPartyFormRequest data) {
        GuestPublicRepositoryImpl$bookAParty$1 block = new GuestPublicRepositoryImpl$bookAParty$1(this, data, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }
}
