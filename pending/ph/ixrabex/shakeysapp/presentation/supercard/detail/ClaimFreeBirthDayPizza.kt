/*
 * Collects the free-cart-item flow from cartUseCase, mirroring loading and errors into _cartResult
 * and calling getBag on success.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import unnamed.Loading

internal suspend fun SuperCardDetailViewModel.claimFreeBirthDayPizza() {
    val flow = cartUseCase.createFreeCartItem(); flow.collect { result ->
        when (result) {
            is Result.Loading -> {
                _cartResult.value = Result.Loading.showLoading()
            }

            is Result.Error -> {
                _cartResult.value =
                    Result.Error.handleError(exception = result.exception, message = result.message)
            }

            is Result.Success -> {
                // Success leaves _cartResult untouched here; only getBag runs.
                getBag()
            }

            else -> {}
        }
    }
}
