/*
 * Reads the cached order modes and filters them by country, and replaces them in one
 * delete-and-insert. getOrderModes runs without suspending and returns a plain List, while
 * replaceOrderModes suspends.
 */
package ph.ixrabex.shakeysapp.platform.cache.ordermode;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.OrderModeCacheEntity;

public final class OrderModeCache {

    public final OrderModeDao database;

    public OrderModeCache(OrderModeDao database) {
        this.database = database;
    }

    public final List getOrderModes(String countryCode) {
        // The match ignores case, so "PH" and "ph" both get every cached mode; a null or any other
        // code falls through to the filter.
        if (StringsKt.equals(countryCode, "ph", true)) {
            return this.database.getOrderModes();
        }
        Iterable orderModes = this.database.getOrderModes();
        ArrayList arrayList = new ArrayList<>();
        for (Object orderMode : orderModes) {
            // For example, with modes coded delivery and send_shakeys and the code "sg", only the
            // send_shakeys entry is returned; areEqual also handles a null code.
            if (Intrinsics.areEqual(((OrderModeCacheEntity) orderMode).getCode(), "send_shakeys")) {
                arrayList.add(orderMode);
            }
        }
        return arrayList;
    }

    public final Object replaceOrderModes(ArrayList arrayList,
            Continuation continuation) {
        OrderModeDao_Impl orderModeDaoImpl = (OrderModeDao_Impl) this.database;
        Object d = orderModeDaoImpl.deleteAndInsertOrderModes(arrayList, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // COROUTINE_SUSPENDED is returned as it is; anything else from the DAO becomes Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
