/*
 * Turns PayMaya remote calls into results the app can use. getLinkCards returns a flow that emits
 * Loading first and then one final state: success with the parsed cards, dismiss, or error.
 * linkCard first creates a payment token with the PayMaya key held in the secret configuration
 * cache. It then links the card with that token and returns the verification URL. The other calls
 * run on the IO dispatcher and return Unit.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import unnamed.CloseEvent as DismissState
import unnamed.ErrorState as Error
import unnamed.Loading
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import ph.ixrabex.shakeysapp.platform.remote.paymaya.PayMayaRemoteDataSourceImpl
import unnamed.AppSupport as CategoriesParser
import unnamed.Card as PaymentCardRequest
import unnamed.CardRequest
import unnamed.PayMayaPaymentTokenRemoteRequest as PaymentTokenRequest
import unnamed.SecretConfigCache
import unnamed.UnlinkPayMayaCardRemoteRequest
import unnamed.UpdateCardAliasRequest
import unnamed.ErrorMessageHelper

class PayMayaRepositoryImpl(
    private val payMayaService: PayMayaRemoteDataSourceImpl,
    private val cardCache: SecretConfigCache
) {
    fun getLinkCards(id: Int): Flow<Any> {
        return flow {
            emit(Loading)
            // Every outcome, exceptions included, becomes one state value, so the flow emits only
            // two values: Loading, then this state.
            val state: Any = try {
                val payMayaCards = payMayaService.getLinkCards(id)
                // The customer id is fetched after the card list, and a failure here also goes to
                // the catch below.
                val customerId: String? = getCustomerId(id)
                if (payMayaCards != null) {
                    // Items that are not PayMayaLinkCard are dropped, and each kept card gets the
                    // customer id, which may be null.
                    val paymayaCards = CategoriesParser.parsePayMayaCards(payMayaCards).filterIsInstance<PayMayaLinkCard>().map {
                        it.customerId = customerId
                        it
                    }
                    SuccessState(paymayaCards)
                } else {
                    // A null card list dismisses rather than giving an empty success.
                    DismissState
                }
            } catch (e: Throwable) {
                // A 400 response dismisses instead of reporting an error
                if (e.message?.contains("HTTP 400") == true) {
                    DismissState
                } else {
                    Error(ErrorMessageHelper.getFilteredError(6, "details", e))
                }
            }
            emit(state)
        }
    }

    suspend fun getCustomerId(id: Int): String? = withContext(Dispatchers.IO) {
        payMayaService.getCustomerId(id)
    }

    suspend fun linkCard(
        userName: String,
        password: String,
        cardNumber: String,
        callbackUrl: String,
        customerId: Int
    ): String = withContext(Dispatchers.IO) {
        // A missing config or key throws to the caller, unlike getLinkCards, which catches.
        val payMayaKey = cardCache.getSecretConfig()?.payMayaKey
            ?: error("PayMaya key is not available in the secret configuration")
        val accessToken = "Basic $payMayaKey"
        val paymentCardRequest = PaymentCardRequest(
            userName,
            password,
            cardNumber,
            callbackUrl
        )
        // The token must exist first, because its id goes into the CardRequest.
        val paymentToken = payMayaService.client.createPaymentToken(accessToken,
            PaymentTokenRequest(paymentCardRequest)
        )
        val cardResponse = payMayaService.linkCard(customerId, CardRequest(paymentToken.getPaymentTokenId(), 4))
        // A null link response yields an empty string, so callers must treat it as meaning no URL.
        cardResponse?.verificationUrl ?: ""
    }

    suspend fun unLinkCard(customerId: Int, cardToken: String) = withContext(Dispatchers.IO) {
        payMayaService.api.unlinkCard(customerId, UnlinkPayMayaCardRemoteRequest(cardToken = cardToken))
        // This makes the function return Unit whatever the API call returns.
        Unit
    }

    suspend fun updateCardAlias(customerId: Int, cardId: String, alias: String) = withContext(Dispatchers.IO) {
        payMayaService.api.updateCardAlias(customerId, UpdateCardAliasRequest(cardId, alias))
        Unit
    }
}
