package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import androidx.lifecycle.LiveDataScope
import unnamed.DeliveryAddressViewModel
import unnamed.LoadingState

// Emits a loading state, then the cities of the given province.
suspend fun LiveDataScope<Any?>.loadCities(viewModel: DeliveryAddressViewModel, provinceCode: String) {
    // Observers see LoadingState first. The result of getCities is emitted as it comes back,
    // whether success or failure.
    emit(LoadingState)
    emit(viewModel.parameterRepository.cities(provinceCode));
}
