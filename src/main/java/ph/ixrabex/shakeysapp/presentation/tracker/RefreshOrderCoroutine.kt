package ph.ixrabex.shakeysapp.presentation.tracker

internal suspend fun OngoingOrderViewModel.refreshOrderCoroutine() {
    // Falls back to the transaction number kept in the saved state
    val txn = currentOrder?.transactionNumber
        ?: savedStateHandle.get<String>("online_tx_number")
        ?: return
    val result = savedStateHandleProvider.getOrderDetailByTxNumber(txn)
    // postValue lets this run off the main thread, and observers receive the result later.
    mutableOrder.postValue(result)
}
