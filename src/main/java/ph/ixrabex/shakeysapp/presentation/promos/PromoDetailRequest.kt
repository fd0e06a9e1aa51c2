/*
 * Fetches a promo or news detail for promoId, collecting the result and handing each response to
 * the view model as it arrives.
 */
package ph.ixrabex.shakeysapp.presentation.promos

import ph.ixrabex.shakeysapp.domain.usecase.promo.getPromoOrNewsDetail

class PromoDetailRequest(
    private val viewModel: PromoDetailsViewModel,
    private val promoId: Int
) {
    suspend operator fun invoke() {
        viewModel.promoDetailUseCase.getPromoOrNewsDetail(promoId).collect { response ->
            viewModel.handleResponse(promoDetailResponse = response)
        }
    }
}
