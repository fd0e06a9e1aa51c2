package ph.ixrabex.shakeysapp.platform.cache.parameter;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import unnamed.FlowOperator;
import unnamed.PaymentOptionDao;
import unnamed.SecurePreferencesManager;
import unnamed.SharedUtils;
import unnamed.SourceFlow;
import unnamed.StateObserver;
import kotlin.Unit;

public final class PaymentOptionCache {

    public final PaymentOptionDao database;
    public final SecurePreferencesManager dataSource;

    public PaymentOptionCache(PaymentOptionDao database, SecurePreferencesManager dataSource) {
        this.database = database;
        this.dataSource = dataSource;
    }

    public final FlowOperator observePaymentOptions(String countryCode) {
        // The table flow re-emits after every change to "payment_option".
        SourceFlow sourceFlow = SharedUtils.createTableFlow(this.database.roomDatabase, new String[]{"payment_option"}, new StateObserver(this.database, 4));
        // countryCode is fixed when the flow is built, so each re-emission goes through the
        // FlowOperator with that same code.
        return new FlowOperator(8, sourceFlow, countryCode);
    }

    public final Object replacePaymentOptions(ArrayList arrayList,
            Continuation continuation) {
        PaymentOptionDao paymentOptionDaoImpl = this.database;
        // Stored payment options are replaced with arrayList through deleteAndInsert, not merged.
        Object d = androidx.room.util.a.d(continuation, new PaymentOptionDao_Impl$deleteAndInsert$2(paymentOptionDaoImpl, arrayList, null), paymentOptionDaoImpl.roomDatabase);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // COROUTINE_SUSPENDED must be passed back untouched; any other result becomes Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
