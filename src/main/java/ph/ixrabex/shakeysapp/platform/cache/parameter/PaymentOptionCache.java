/*
 * Caches payment options: observePaymentOptions builds a SourceFlow over the payment_option table
 * and passes it through PaymentOptionDao.filterByOrderType with the country code, and
 * replacePaymentOptions swaps the stored rows through deleteAndInsert. The DAO is used without a
 * cast, and both methods use its roomDatabase, readPaymentOptions and deleteAndInsert members
 * directly.
 */
package ph.ixrabex.shakeysapp.platform.cache.parameter;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import androidx.sqlite.SQLiteConnection;
import unnamed.PaymentOptionDao;
import unnamed.SecurePreferencesManager;
import unnamed.SharedUtils;
import unnamed.SourceFlow;
import kotlin.Unit;

public final class PaymentOptionCache {

    public final PaymentOptionDao database;
    public final SecurePreferencesManager dataSource;

    public PaymentOptionCache(PaymentOptionDao database, SecurePreferencesManager dataSource) {
        this.database = database;
        this.dataSource = dataSource;
    }

    public final Flow observePaymentOptions(String countryCode) {
        // Each change to payment_option reruns readPaymentOptions, and the filtered flow then
        // emits again.
        SourceFlow sourceFlow = SharedUtils.createTableFlow(this.database.roomDatabase, new String[]{"payment_option"}, connection -> this.database.readPaymentOptions((SQLiteConnection) connection));
        // The country code is only used here, in the filter, so the table itself holds options for
        // every country.
        return PaymentOptionDao.filterByOrderType(sourceFlow, countryCode);
    }

    public final Object replacePaymentOptions(ArrayList arrayList,
            Continuation continuation) {
        PaymentOptionDao paymentOptionDaoImpl = this.database;
        // The list replaces every stored option; the suspension marker is kept and any other
        // result is returned as Unit.
        Object d = paymentOptionDaoImpl.deleteAndInsert(arrayList, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
