/*
 * Asks the repository for the current transaction's payment status and stores it in the status
 * value, falling back to "pending" when the repository returns null.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus

import unnamed.OnlineTransactionViewModel as PaymentStatusViewModel

internal suspend fun PaymentStatusViewModel.checkPaymentStatus(
) {
        _status.value = onlineTransactionUseCase.repository.checkPaymentStatus(
            onlineTxNumber.orEmpty(),
        ) ?: "pending"
    }
