/*
 * Forwards promo repository results for each value of a user profile flow. Each profile starts a
 * repository query, and all of that query's items reach the downstream collector before the next
 * profile is handled.
 */
package ph.ixrabex.shakeysapp.domain.usecase.promo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ph.ixrabex.shakeysapp.domain.model.User

class PromoUserCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: Any,
    private val superCardOnly: Boolean,
    private val caseIndex: Int
) : FlowCollector<User?> {
    // Case 0 loads promo and news banners, any other case loads promos.
    override suspend fun emit(value: User?) {
        // source is cast by caseIndex, so 0 needs a PromoAndNewsBannersUseCase and other values a
        // PromosUseCase, or emit throws ClassCastException.
        when (caseIndex) {
            0 -> {
                downstream.emitAll(
                    (source as PromoAndNewsBannersUseCase).promoRepository.getPromoAndNewsBanners(
                        value != null && value.hasActiveSuperCard(superCardOnly)
                    )
                )
            }
            else -> {
                downstream.emitAll((source as PromosUseCase).promoRepository.getPromos(superCardOnly))
            }
        }
    }
}
