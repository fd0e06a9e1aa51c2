/*
 * Builds a LiveData for either the province list or a city list from DeliveryAddressViewModel,
 * depending on the mode. Mode 0 ignores its input and runs syncProvince. Any other mode casts the
 * input to a String and runs loadCities with it, throwing ClassCastException for a non-string.
 * Each call returns a new LiveData whose block starts once it is observed.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import unnamed.DeliveryAddressViewModel;

public final class ProvinceCityLoader implements Function1<Object, LiveData<Object>> {
    public final int mode;
    public final DeliveryAddressViewModel viewModel;

    public ProvinceCityLoader(DeliveryAddressViewModel deliveryAddressViewModel, int i) {
        this.mode = i;
        this.viewModel = deliveryAddressViewModel;
    }

    @Override
    public final LiveData<Object> invoke(Object obj) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        switch (this.mode) {
            case 0:
                DeliveryAddressViewModel provincesViewModel = this.viewModel;
                return CoroutineLiveDataKt.liveData(context, (scope, cont) -> SyncProvinceKt.syncProvince((LiveDataScope) scope, provincesViewModel, cont));
            default:
                String it = (String) obj;
                DeliveryAddressViewModel citiesViewModel = this.viewModel;
                return CoroutineLiveDataKt.liveData(context, (scope, cont) -> LoadCitiesKt.loadCities((LiveDataScope) scope, citiesViewModel, it, cont));
        }
    }
}
