/*
 * Links a card through the view model's Paymaya use case, then emits the result as a SuccessState
 * into cardNumberState. The number is reformatted before sending, and the expiry list must hold at
 * least two entries, with entry 0 and entry 1 passed as separate arguments, or indexing throws.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import unnamed.PaymayaCardViewModel as AddDebitOrCreditCardViewModel
import unnamed.SuccessState
import unnamed.emitUx
import unnamed.formatToMasterCardFormat

internal suspend fun linkCard(
    viewModel: AddDebitOrCreditCardViewModel,
    formattedCardNumber: String,
    expiryDateInfo: List<String>,
    cardCvv: String
) {

    val result = viewModel.paymayaUseCase.linkCard(
        formattedCardNumber.formatToMasterCardFormat(),
        expiryDateInfo[0],
        expiryDateInfo[1], cardCvv
    )

    emitUx(SuccessState(result), viewModel.cardNumberState)
}
