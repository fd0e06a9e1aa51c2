package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.EmptyError

/**
 * The cached user's member cards; the cards API is keyed by the mobile number without its code.
 * Without a cached profile or mobile number, EmptyError is emitted.
 */
fun SuperCardsV2UseCase.getSuperCards(): Flow<Any?> = flow {
    val mobile = repository.getCacheUserProfile().firstOrNull()?.mobileNumberWithoutCode
    if (mobile == null) {
        emit(EmptyError(Throwable("No Records Found")))
        return@flow
    }
    emitAll(superCardRepository.getSuperCards(mobile))
}.flowOn(Dispatchers.IO)
