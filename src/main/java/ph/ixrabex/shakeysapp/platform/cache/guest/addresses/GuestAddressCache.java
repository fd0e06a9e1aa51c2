/*
 * Gives cached guest addresses to callers: observeGuestAddresses returns a SourceFlow that rereads
 * the rows each time the guest_address table changes, and replaceGuestAddresses swaps the whole
 * set in one delete-and-insert. Each method casts the stored DAO to GuestAddressDao_Impl, so it
 * must be that implementation.
 */
package ph.ixrabex.shakeysapp.platform.cache.guest.addresses;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteConnection;
import unnamed.SharedUtils;
import unnamed.SourceFlow;
import kotlin.Unit;

public final class GuestAddressCache {

    public final GuestAddressDao database;

    public GuestAddressCache(GuestAddressDao database) {
        this.database = database;
    }

    public final SourceFlow observeGuestAddresses() {
        GuestAddressDao_Impl guestAddressDaoImpl = (GuestAddressDao_Impl) this.database;
        // The table name must match the one selectGuestAddresses reads, or updates would not
        // refresh the flow.
        return SharedUtils.createTableFlow(guestAddressDaoImpl.roomDatabase, new String[]{"guest_address"}, connection -> guestAddressDaoImpl.selectGuestAddresses((SQLiteConnection) connection));
    }

    public final Object replaceGuestAddresses(ArrayList arrayList,
            Continuation continuation) {
        GuestAddressDao_Impl guestAddressDaoImpl = (GuestAddressDao_Impl) this.database;
        Object d = guestAddressDaoImpl.deleteAndInsertGuestAddresses(arrayList, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // COROUTINE_SUSPENDED is passed back untouched; any other DAO result is returned as Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
