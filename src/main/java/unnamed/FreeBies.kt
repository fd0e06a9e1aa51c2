/*
 * Emits the vouchers for the super card stored under "super_card" in the view model's state store.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard

suspend fun LiveDataScope<Any?>.freeBies(viewModel: BenefitsViewModel) {

    // A missing card or number becomes an empty string through orEmpty, and that is still passed
    // to getVouchers.
    val superCardNumber =
        (viewModel.stateStore.get<Any>("super_card") as SuperCard?)?.superCardNumber.orEmpty()
    // collect suspends until the voucher flow completes, forwarding every emission to the
    // LiveData.
    viewModel.session.getVouchers(superCardNumber).collect { emit(it) }
}
