package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import unnamed.DateFormatter as DateHelper
import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState

/**
 * The cached user's member cards; the cards API is keyed by the mobile number without its code.
 * Without a cached profile or mobile number, EmptyError is emitted. Each success is passed on as
 * FlowTransformer kind 14 does: with its latest card set, or as LoadingState.
 */
fun SuperCardsV2UseCase.getSuperCards(): Flow<Any?> = flow {
    val mobile = repository.getCacheUserProfile().firstOrNull()?.mobileNumberWithoutCode
    if (mobile == null) {
        emit(EmptyError(Throwable("No Records Found")))
        return@flow
    }
    emitAll(superCardRepository.getSuperCards(mobile).map(::latestSuperCardState))
}.flowOn(Dispatchers.IO)

/** A success with its latest card set, or LoadingState when none is kept; other states pass on. */
fun latestSuperCardState(value: ResultState<SuperCardGuest>): ResultState<SuperCardGuest> =
                when (value) {
                    is SuccessState -> {
                        val guest = value.data ?: return value
                        // Picks the card whose "yyyy-MM-dd" expiration date is latest. A null or
                        // empty card list makes newGuest null, so LoadingState is emitted rather
                        // than a success.
                        val newGuest = guest.superCards
                            ?.maxByOrNull { DateHelper.parseDate(it.expirationDate, "yyyy-MM-dd")?.time ?: 0L }
                            ?.let { latest ->
                                guest.latestSuperCard = latest
                                // An "Expired" card is still kept while its expiration date lies ahead
                                val expiredWithTimeLeft = latest.status == "Expired" &&
                                    (DateHelper.parseDate(latest.expirationDate, "yyyy-MM-dd")
                                        ?.time ?: 0L) - DateHelper.normalizeDate(Date()).time > 0L
                                // The difference must be strictly positive. An "Expired" card
                                // whose expiration instant equals the normalized current date is
                                // dropped. Any status other than "Active" or "Expired" also yields
                                // LoadingState.
                                if (expiredWithTimeLeft || latest.status == "Active") guest else null
                            }
                        val resultState: ResultState<SuperCardGuest> =
                            if (newGuest != null) SuccessState(newGuest)
                            else LoadingState
                        resultState
                    }
                    else -> value
                }
