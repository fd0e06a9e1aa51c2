package ph.ixrabex.shakeysapp.presentation.menu.products

import ph.ixrabex.shakeysapp.utils.ScreenType

internal suspend fun ProductsViewModel.loadCampaigns() {
        // Only menu-screen campaigns, and each emission replaces the current campaign value.
        superCardRepository.getCampaigns(ScreenType.MENU).collect {
            campaign.setValue(it)
        }
    }
