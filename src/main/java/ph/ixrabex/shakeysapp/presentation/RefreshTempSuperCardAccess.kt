/*
 * Passes one card's temporary access flags to the temp access use case.
 */
package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.refreshTempSuperCardAccess(isTempAccess: Boolean,
                                                     hasPositiveCallback: Boolean,
                                                     superCardId: String) {
    // The card id goes first here, unlike this function's parameter order.
    tempAccessUseCase.setHasTempAccessToSupercard(superCardId, isTempAccess, hasPositiveCallback)
}
