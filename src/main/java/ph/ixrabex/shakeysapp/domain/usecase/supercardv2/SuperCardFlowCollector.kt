/*
 * Builds the registration flow and provides one collector class that serves two paths. In
 * verification, the collector receives the cached profile and calls verifySuperCard. In
 * registration, it receives registration results and records the card locally on success. The
 * secondary constructor used fixes the mode: verification fills the first four fields,
 * registration the last four, and the rest stay null. emit picks the path by whether _owner is set
 * and casts the value unchecked, so an instance must only collect the flow type matching its
 * constructor. The non-null assertions rely on that pairing.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Result
import ph.ixrabex.shakeysapp.domain.model.supercardV2.VerifySuperCardV2
import ph.ixrabex.shakeysapp.data.repository.verifySuperCard
import unnamed.EmptyError as Error
import unnamed.Resource
import unnamed.SuccessState

/**
 * The registration flow: the repository's results for the request, each passed through the
 * collector below with the cached profile read once before the request.
 */
fun registerSuperCardFlow(
    useCase: RegisterSuperCardV2UseCase,
    request: RegisterSuperCardV2Request
): Flow<Resource<RegisterSuperCardV2Result>> = flow {
    // first() suspends for one cached profile and throws NoSuchElementException if the flow
    // completes without one. A profile change during registration is not seen.
    val user = useCase.repository.getCacheUserProfile().first()
    // The flow's own collector is handed over so every registration result reaches this flow's
    // downstream.
    useCase.superCardRepository.registerSuperCard(request).collect(SuperCardFlowCollector(useCase, user, request, this))
}

// Collects either the cached user profile for super card verification or the
// super card registration result, depending on which constructor was used.
class SuperCardFlowCollector private constructor(
    private val owner: VerifySuperCardV2UseCase?,
    private val collector: FlowCollector<Resource<VerifySuperCardV2>>?,
    private val mobileNumber: String?,
    private val encryptedDob: String?,
    private val _owner: RegisterSuperCardV2UseCase?,
    private val _collector: FlowCollector<Resource<RegisterSuperCardV2Result>>?,
    private val _userDetails: User?,
    private val _request: RegisterSuperCardV2Request?

) : FlowCollector<Any?> {

    constructor(
        collector: FlowCollector<Resource<VerifySuperCardV2>>,
        owner: VerifySuperCardV2UseCase,
        mobileNumber: String,
        encryptedDob: String
    ) : this(owner, collector, mobileNumber, encryptedDob, null, null, null, null)

    /**
     * userDetails may be null; a success is then forwarded without any local write.
     */
    constructor(
        owner: RegisterSuperCardV2UseCase,
        userDetails: User?,
        request: RegisterSuperCardV2Request,
        collector: FlowCollector<Resource<RegisterSuperCardV2Result>>
    ) : this(null, null, null, null, owner, collector, userDetails, request)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (_owner != null) {
            registerSuperCard(value as Resource<RegisterSuperCardV2Result>)
        } else {
            verifyUser(value as User?)
        }
    }

    private suspend fun registerSuperCard(result: Resource<RegisterSuperCardV2Result>) {
        // Security code, number and birth date come from the request, while the format comes from
        // the server result.
        if (result is SuccessState && _userDetails != null) {
            _owner!!.repository.updateUserHasSuperCard(
                user = _userDetails!!,
                superCardSecurityCode = _request!!.securityCode,
                superCardNumber = _request.superCardNumber,
                superCardAdded = true,
                superCardFormat = result.data.supercardFormat,
                birthDate = _request.dateOfBirth
            )
        }
        // Every result is forwarded unchanged, including non-success states and the success after
        // its local write.
        _collector!!.emit(result)
    }

    private suspend fun verifyUser(cachedProfile: User?) {
        // A missing profile, or one without a mobile number, ends this call with an Error emission
        // and no verification request.
        if (cachedProfile?.mobileNumberWithoutCode == null) {
            collector!!.emit(Error(throwable = Throwable("")))
            return
        }

        // This runs once per profile the cached flow emits, so a profile flow that emits again
        // triggers another verification call.
        owner!!.superCardRepository.verifySuperCard(
            mobileNumber = mobileNumber!!,
            dob = encryptedDob!!,
            mobile = cachedProfile.mobileNumberWithoutCode!!,
            email = cachedProfile.email,
            firstName = cachedProfile.firstName,
            lastName = cachedProfile.lastName,
            birthDate = cachedProfile.birthDate
        ).collect { collector!!.emit(it) }
    }
}
