/*
 * Produces LiveData for the pickup screen's location pickers: variant 0 ignores its argument and
 * returns a liveData block that loads provinces, and any other variant treats the argument as a
 * province and returns a liveData block that collects its stores. Each call builds a new LiveData
 * whose block runs in EmptyCoroutineContext once the LiveData becomes active.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import unnamed.PickupAddressViewModel;

public final class StorePickUpDataLoader implements Function1<Object, LiveData<Object>> {

    public final int variant;
    public final PickupAddressViewModel viewModel;

    public StorePickUpDataLoader(PickupAddressViewModel pickupAddressViewModel, int i) {
        this.variant = i;
        this.viewModel = pickupAddressViewModel;
    }

    @Override
    public final LiveData<Object> invoke(Object obj) {
        int i = this.variant;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        PickupAddressViewModel pickupAddressViewModel = this.viewModel;
        switch (i) {
            case 0:
                return CoroutineLiveDataKt.liveData(emptyCoroutineContext, (scope, cont) -> LoadProvincesKt.loadProvinces(pickupAddressViewModel, (androidx.lifecycle.LiveDataScope) scope, cont));
            default:
                // The argument must be a String or null; anything else throws ClassCastException.
                String province = (String) obj;
                return CoroutineLiveDataKt.liveData(emptyCoroutineContext, (scope, cont) -> CollectStoresKt.collectStores(pickupAddressViewModel, province, (androidx.lifecycle.LiveDataScope) scope, cont));
        }
    }
}
