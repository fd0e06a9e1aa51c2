/*
 * Sets the use-card button visibility flag in cloveConfigProvider to true.
 */
package ph.ixrabex.shakeysapp.presentation.cart

internal suspend fun CartViewModel.showUseCardButton() {
    cloveConfigProvider.setUseCardButtonVisible(true)
}
