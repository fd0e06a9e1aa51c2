package ph.ixrabex.shakeysapp.presentation.menu.products

import unnamed.ListItem

internal suspend fun ProductsViewModel.shouldShowSuperCardHandlingAlaCarte() {
        // During a SuperCard transaction the exclusive state is left untouched.
        if (alaCarteSuperCardState.isSuperCardOnTransaction()) {
            return
        }
        // Result is not used; only the call itself matters here.
        superCardStatusSource.isSuperCardActive()
        superCardExclusiveStateLive.setValue(ListItem(true))
    }
