package ph.ixrabex.shakeysapp.presentation.menu.productdetail

// Sets the hide "Buy Super Card" prompt state.
internal suspend fun ProductDetailViewModel.setHideBuySuperCardPromptBlock() {
    locationUseCase.repository.hideBuySuperCardPrompt()
}
