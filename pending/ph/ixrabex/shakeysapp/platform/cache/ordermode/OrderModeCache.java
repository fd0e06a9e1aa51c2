package ph.ixrabex.shakeysapp.platform.cache.ordermode;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.data.repository.OrderModeRepositoryImpl$getOrderModes$$inlined$networkBoundResourceList$1;

import unnamed.Intrinsics;
import unnamed.OrderMode;
import unnamed.OrderModeDaoImpl;
import unnamed.StringPredicates;
import unnamed.Unit;

public final class OrderModeCache {

    public final OrderModeDao database;

    public OrderModeCache(OrderModeDao database) {
        this.database = database;
    }

    /**
     * Returns a fresh list on every call and reads the DAO once. The result is empty when no mode
     * matches.
     */
    public final List getOrderModes(String countryCode) {
        // For "ph", as judged by StringPredicates.S, every stored order mode is returned
        // unfiltered.
        if (StringPredicates.S(countryCode, "ph", true)) {
            return OrderModeDao.getOrderModes(this.database);
        }
        Iterable orderModes = OrderModeDao.getOrderModes(this.database);
        ArrayList arrayList = new ArrayList<>();
        // Outside that case, only modes whose type is checked against "send_shakeys" are kept, in
        // stored order.
        for (Object orderMode : orderModes) {
            if (Intrinsics.a(((OrderMode) orderMode).type, "send_shakeys")) {
                arrayList.add(orderMode);
            }
        }
        return arrayList;
    }

    public final Object replaceOrderModes(ArrayList arrayList,
            OrderModeRepositoryImpl$getOrderModes$$inlined$networkBoundResourceList$1 continuation) {
        // The cast assumes database is an OrderModeDaoImpl; other OrderModeDao implementations
        // throw ClassCastException.
        OrderModeDaoImpl orderModeDaoImpl = (OrderModeDaoImpl) this.database;
        Object d = androidx.room.util.a.d(continuation, new OrderModeDao_Impl$deleteAndInsertOrderModes$2(orderModeDaoImpl, arrayList, null), orderModeDaoImpl.roomDatabase);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // A suspended call is returned as-is; any finished result becomes Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
