/*
 * Receives a latitude/longitude pair, has the saved-location view model add it as the current
 * location in a coroutine, then calls requestLocation on the fragment's location helper. Null
 * coordinates become 0.0, so a missing fix is added as (0.0, 0.0).
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import unnamed.BeamsAuthExceptionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import unnamed.FusedLocationClient;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

public final class CurrentLocationCallback implements Function2 {
    public final SavedLocationDeliveryFragment fragment;

    public CurrentLocationCallback(SavedLocationDeliveryFragment savedLocationDeliveryFragment) {
        this.fragment = savedLocationDeliveryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Double lat = (Double) obj;
        Double lng = (Double) obj2;
        SavedLocationDeliveryFragment this$0 = this.fragment;
        SavedLocationDeliveryViewModel viewModel = this$0.getViewModel();
        double latitude = lat != null ? lat.doubleValue() : 0.0d;
        double longitude = lng != null ? lng.doubleValue() : 0.0d;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineContext.Key handlerKey = CoroutineExceptionHandler.Key;
        kotlinx.coroutines.BuildersKt.launch(viewModelScope, new BeamsAuthExceptionHandler(handlerKey, 26), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> SavedLocationDeliveryViewModelAddCurrentLocationKt.addCurrentLocation(viewModel, latitude, longitude, c$));
        // The add call is launched before this check, so a missing location helper throws
        // UninitializedPropertyAccessException after the coroutine has already been launched.
        FusedLocationClient fusedLocationClient = this$0.locationHelper;
        if (fusedLocationClient != null) {
            fusedLocationClient.requestLocation();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fusedLocation");
        throw null;
    }
}
