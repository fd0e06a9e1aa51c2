package ph.ixrabex.shakeysapp.platform.cache.guest.addresses;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.data.repository.GuestAddressRepositoryImpl$guestAddresses$$inlined$networkBoundResourceListFlow$1;

import unnamed.GuestAddressDaoImpl;
import unnamed.MultiActionFunction;
import unnamed.SharedUtils;
import unnamed.SourceFlow;
import unnamed.Unit;

public final class GuestAddressCache {

    public final GuestAddressDao database;

    public GuestAddressCache(GuestAddressDao database) {
        this.database = database;
    }

    /**
     * Emits again whenever the "guest_address" table changes.
     */
    public final SourceFlow observeGuestAddresses() {
        return SharedUtils.createTableFlow(((GuestAddressDaoImpl) this.database).roomDatabase, new String[]{"guest_address"}, new MultiActionFunction(6));
    }

    public final Object replaceGuestAddresses(ArrayList arrayList,
            GuestAddressRepositoryImpl$guestAddresses$$inlined$networkBoundResourceListFlow$1 continuation) {
        // The cast assumes database is a GuestAddressDaoImpl; any other GuestAddressDao
        // implementation throws ClassCastException here.
        GuestAddressDaoImpl guestAddressDaoImpl = (GuestAddressDaoImpl) this.database;
        // Stored addresses are replaced with arrayList through deleteAndInsertGuestAddresses, not
        // merged.
        Object d = androidx.room.util.a.d(continuation, new GuestAddressDao_Impl$deleteAndInsertGuestAddresses$2(guestAddressDaoImpl, arrayList, null), guestAddressDaoImpl.roomDatabase);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // COROUTINE_SUSPENDED must be passed back untouched; any other result becomes Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
