/*
 * Gives cached guest recipients to callers: observeGuestRecipients returns a SourceFlow that
 * reruns selectGuestRecipients each time the guest_recipient table changes, and
 * replaceGuestRecipients replaces every row through deleteAndInsertGuestRecipients. Both methods
 * cast the DAO to GuestRecipientDao_Impl when called.
 */
package ph.ixrabex.shakeysapp.platform.cache.guest.recipient;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteConnection;
import unnamed.SharedUtils;
import unnamed.SourceFlow;
import kotlin.Unit;

public final class GuestRecipientCache {

    public final GuestRecipientDao database;


    public GuestRecipientCache(GuestRecipientDao database) {
        this.database = database;
    }

    public final SourceFlow observeGuestRecipients() {
        GuestRecipientDao_Impl guestRecipientDaoImpl = (GuestRecipientDao_Impl) this.database;
        // The flow reads through the connection it is given by createTableFlow, not through a new
        // query of its own.
        return SharedUtils.createTableFlow(guestRecipientDaoImpl.roomDatabase, new String[]{"guest_recipient"}, connection -> guestRecipientDaoImpl.selectGuestRecipients((SQLiteConnection) connection));
    }

    public final Object replaceGuestRecipients(ArrayList arrayList,
            Continuation continuation) {
        GuestRecipientDao_Impl guestRecipientDaoImpl = (GuestRecipientDao_Impl) this.database;
        Object d = guestRecipientDaoImpl.deleteAndInsertGuestRecipients(arrayList, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // A suspended delete-and-insert hands COROUTINE_SUSPENDED back so the caller suspends;
        // otherwise the result is Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
