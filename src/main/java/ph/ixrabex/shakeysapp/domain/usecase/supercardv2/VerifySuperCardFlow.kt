/*
 * Builds the verification flow: it emits Loading, then collects the cached profile flow with a
 * verification-mode SuperCardFlowCollector.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.supercardV2.VerifySuperCardV2
import unnamed.Loading
import unnamed.Resource

fun verifySuperCardFlow(
    useCase: VerifySuperCardV2UseCase,
    mobileNumber: String,
    encryptedDob: String
): Flow<Resource<VerifySuperCardV2>> = flow {
    // Loading goes out before the profile is read, so it appears even if no profile ever arrives.
    emit(Loading)

    useCase.repository.getCacheUserProfile().collect(
        SuperCardFlowCollector(
            collector = this@flow,
            owner = useCase,
            mobileNumber = mobileNumber,
            encryptedDob = encryptedDob
        )
    )
}
