package ph.ixrabex.shakeysapp.presentation.menu.products

import unnamed.LoadingState
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.utils.ScreenType

internal suspend fun ProductsViewModel.loadCampaigns() {
        // Only menu-screen campaigns, and each emission replaces the current campaign value.
        superCardRepository.observeScreen(ScreenType.MENU).collect {
            // An empty list is published as loading (the banner's own art), never as an empty success.
            campaigns.setValue(if ((it as List<*>).isEmpty()) LoadingState else SuccessState(it))
        }
    }
