package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.EmptyError

/**
 * Validates the pre-activation reference codes for each cached profile (as SuspendActionHandler
 * kind 2 does). Without a mobile number the repository is not called and EmptyError is emitted.
 */
fun ValidatePreActivationCodeUseCase.validateCode(referenceCodes: List<*>): Flow<Any?> = flow {
    repository.getCacheUserProfile().collect { user ->
        val mobile = user?.mobileNumberWithoutCode
        if (user == null || mobile == null) {
            emit(EmptyError(Throwable("")))
        } else {
            emitAll(superCardRepository.validatePreActivationCode(
                mobile, user.email, user.firstName, user.lastName, user.birthDate, referenceCodes))
        }
    }
}
