/*
 * Publishes every product emitted for code "SCARD-CLC"; suspends until that flow completes.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

internal suspend fun ProductsViewModel.getSuperCardClassicProduct() {
        configurationRepository.fetchProduct("SCARD-CLC")
            .collect {
                superCardClassicStateLive.setValue(it)
            }
    }
