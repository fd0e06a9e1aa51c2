/*
 * Works out a country code for the cached user's mobile number and emits at most one value. It
 * tries the prefix first, then a code stored on the profile, then a lookup in the country-code
 * list. A missing user or a failed lookup completes the flow without emitting.
 */
package ph.ixrabex.shakeysapp.domain.usecase.user.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import unnamed.SuccessState

/**
 * The last point saved in the session, as "lat,lng" (SetLocationCleverTapUseCaseImpl writes it);
 * null when none has been saved.
 */
fun UserLocationUseCase.getUserLocation(): Flow<String?> = repository.getLocation()

fun UserLocationUseCase.getUserLocationThruMobile(): Flow<String> = flow {
    emitUserLocationThruMobile(this@getUserLocationThruMobile)
}

private suspend fun FlowCollector<String>.emitUserLocationThruMobile(
    useCase: UserLocationUseCase
) {
    // With no cached profile, the flow completes empty instead of emitting null.
    val user = useCase.repository
        .getCacheUserProfile().firstOrNull() ?: return


    val hasPrefix = !user.mobileInfo?.prefix.isNullOrEmpty()

    val isPhlPhone = user.mobileInfo?.prefix == "+63"

    // A missing prefix or a local "0" prefix is treated as a Philippine number
    if (hasPrefix.not() || user.mobileInfo?.prefix == "0" || isPhlPhone) {
        emit("ph")
        return
    }

    val existingInCache =
        user.mobileCountryCode.isNullOrEmpty().not()

    // A code already stored on the profile skips the remote lookup below. For example, prefix "+1"
    // with a stored code emits that code.
    if (existingInCache) {
        emit(user.mobileCountryCode!!)
        return
    }

    val countryCodes = useCase.locationSource.repository.getCountryCodes()

    if (countryCodes is SuccessState<*>) {
        val codeData =
            (countryCodes.data as List<CountryCode>).firstOrNull {
                it.formattedCode == user.mobileInfo?.prefix
            }

        // A prefix with no matching entry, or a match without a code, ends the flow with nothing
        // emitted. A non-success state from getCountryCodes is ignored in the same way.
        if (codeData == null || codeData.countryCode == null) return

        emit(codeData.countryCode!!)
    }
}
