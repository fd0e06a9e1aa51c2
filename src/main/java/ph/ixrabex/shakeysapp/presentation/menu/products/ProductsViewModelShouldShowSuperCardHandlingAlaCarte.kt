package ph.ixrabex.shakeysapp.presentation.menu.products

import kotlinx.coroutines.flow.first
import unnamed.Event

internal suspend fun ProductsViewModel.shouldShowSuperCardHandlingAlaCarte() {
        // During a SuperCard transaction the exclusive state is left untouched.
        if (_isAlaCarteSuperCardMode.value?.content == true) {
            return
        }
        // Result is not used; only the call itself matters here.
        isSuperCardActivatedOnceUseCase.superCardStatus().first()
        _isAlaCarteSuperCardMode.setValue(Event(true))
    }
