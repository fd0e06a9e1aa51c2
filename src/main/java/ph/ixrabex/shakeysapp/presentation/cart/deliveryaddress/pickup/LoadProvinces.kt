/*
 * Loads the province list into a LiveData builder, emitting Loading first and then the
 * repository's result. On success, the previously chosen province is re-matched by
 * case-insensitive name.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup

import androidx.lifecycle.LiveDataScope
import ph.ixrabex.shakeysapp.domain.model.parameter.Province
import unnamed.Loading
import unnamed.PickupAddressViewModel
import unnamed.Resource
import unnamed.SuccessState

suspend fun PickupAddressViewModel.loadProvinces(collector: LiveDataScope<Resource<List<Province>>>) {
        collector.emit(Loading)

        val state = parameterRepository.provinces()

        if (state is SuccessState<*>) {
            val temp = selectedProvince

            if (temp != null) {
                // The match points the selection at an entry from the fresh list and republishes
                // its code.
                val validProvince = (state.data as List<Province>).firstOrNull {
                    it.name.equals(temp.name, ignoreCase = true)
                }

                if (validProvince != null) {
                    selectedProvince = validProvince

                    emitProvinceCode()
                }
            }
        }

        // A failed state is passed on unchanged and keeps the old selection.
        collector.emit(state as Resource<List<Province>>)
    }
