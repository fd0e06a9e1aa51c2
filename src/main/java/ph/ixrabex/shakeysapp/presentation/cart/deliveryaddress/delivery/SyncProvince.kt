/*
 * Loads provinces for a LiveData builder by emitting a loading state, then the repository result,
 * which is emitted unchanged. On success with a selected address, the matching province's code is
 * first stored as the suggestion query.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import androidx.lifecycle.LiveDataScope
import ph.ixrabex.shakeysapp.domain.model.parameter.Province
import unnamed.DeliveryAddressViewModel
import unnamed.LoadingState
import unnamed.SuccessState

suspend fun LiveDataScope<Any?>.syncProvince(viewModel: DeliveryAddressViewModel): Unit {
    val mutableSelectedAddress = viewModel.mutableSelectedAddress
    this.emit(LoadingState)
    val result = viewModel.parameterRepository.provinces()
    // Non-success results go straight out with no preselection.
    if (result !is SuccessState<*>) {
        emit(result)
        return
    }
    if (mutableSelectedAddress.value == null) {
        emit(result)
        return
    }
    // Preselect the province whose name matches the selected address
    val province = (result.data as Iterable<*>).firstOrNull { candidate ->
        (candidate as Province).name == mutableSelectedAddress.value?.province
    } as Province?
    if (province != null && province.code != null) {
        // Skipped when no province name matches or the match has no code.
        viewModel.mutableSuggestionQuery.value = province.code
    }
    emit(result)
}
