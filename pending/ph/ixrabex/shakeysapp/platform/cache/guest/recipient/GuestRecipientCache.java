package ph.ixrabex.shakeysapp.platform.cache.guest.recipient;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepositoryImpl$guestRecipients$$inlined$networkBoundResourceListFlow$1;

import unnamed.GuestRecipientDaoImpl;
import unnamed.MultiActionFunction;
import unnamed.SharedUtils;
import unnamed.SourceFlow;
import unnamed.Unit;

public final class GuestRecipientCache {

    public final GuestRecipientDao database;


    public GuestRecipientCache(GuestRecipientDao database) {
        this.database = database;
    }

    public final SourceFlow observeGuestRecipients() {
        // Emits again whenever the "guest_recipient" table changes.
        return SharedUtils.createTableFlow(((GuestRecipientDaoImpl) this.database).roomDatabase, new String[]{"guest_recipient"}, new MultiActionFunction(9));
    }

    public final Object replaceGuestRecipients(ArrayList arrayList,
            GuestRecipientRepositoryImpl$guestRecipients$$inlined$networkBoundResourceListFlow$1 continuation) {
        // The cast assumes database is a GuestRecipientDaoImpl; any other GuestRecipientDao
        // implementation throws ClassCastException here.
        GuestRecipientDaoImpl guestRecipientDaoImpl = (GuestRecipientDaoImpl) this.database;
        // Stored recipients are replaced with arrayList through deleteAndInsertGuestRecipients,
        // not merged.
        Object d = androidx.room.util.a.d(continuation, new GuestRecipientDao_Impl$deleteAndInsertGuestRecipients$2(guestRecipientDaoImpl, arrayList, null), guestRecipientDaoImpl.roomDatabase);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // COROUTINE_SUSPENDED must be passed back untouched; any other result becomes Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
