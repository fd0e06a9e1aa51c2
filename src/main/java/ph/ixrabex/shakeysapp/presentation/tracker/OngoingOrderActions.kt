package ph.ixrabex.shakeysapp.presentation.tracker

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// The ongoing-order screen's calls into its view model: each launches the decompiled coroutine
// piece on the view model's scope; a failure is dropped, as the pieces' other launchers do.

fun OngoingOrderViewModel.refreshOrder() {
    viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) { refreshOrderCoroutine() }
}

fun OngoingOrderViewModel.completeOrder() {
    viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) { completeOrderCoroutine() }
}
