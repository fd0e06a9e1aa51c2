/*
 * Builds attribute maps from the cached user profile and passes them to the logging calls on
 * AppRepository, covering user login, profile updates, super-card updates and a guest-location
 * event. Each method that needs the profile takes the first value emitted by getCacheUserProfile
 * and does nothing when that value is null. The two constructor parameters are untyped and cast
 * per method. In most methods repository is used as UserRepository and useCase as AppRepository,
 * but cleverTapFirstLaunch needs repository to be an AppRepository and useCase to be a
 * CleverTapUserUseCase. It checks a flag, logs the user and then sets the flag.
 */
package ph.ixrabex.shakeysapp.domain.usecase.clevertap

import java.util.Date

import kotlinx.coroutines.flow.firstOrNull

import ph.ixrabex.shakeysapp.data.repository.AppRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress

import unnamed.DateFormatter
import unnamed.StringTable
import unnamed.toDate

// The dependencies play different roles per operation, so each method casts them to the type it needs.
class CleverTapUserUseCase(private val repository: Any, private val useCase: Any) {

    /**
     * Sends identity fields plus three opt-in flags fixed to true; Identity and Phone both fall
     * back to an empty string when mobile is null, so no null mobile enters the map.
     */
    suspend fun logUser() {
        val user = (repository as UserRepository).getCacheUserProfile().firstOrNull()
        user?.let {
            val data = HashMap<String, Any>()
            data["Identity"] = it.mobile ?: ""
            data["Name"] = it.fullName
            data["Email"] = it.email
            data["Phone"] = it.mobile ?: ""
            data["MSG-push"] = true
            data["MSG-sms"] = true
            data["MSG-email"] = true
            // Birthday is added only for a non-empty birth date, parsed with the yyyy-MM-dd
            // pattern; a null or empty value leaves the key out.
            if (it.birthDate?.isNotEmpty() == true)
                data["Birthday"] = it.birthDate!!.toDate("yyyy-MM-dd")
            data["first_name"] = it.firstName
            data["last_name"] = it.lastName
            (useCase as AppRepository).logUser(data)
        }
    }


    /**
     * Sends the same profile fields as logUser but without Identity or opt-in flags, through
     * logUserProfileUpdate instead of logUser.
     */
    suspend fun logUserProfileUpdate() {
        val user = (repository as UserRepository).getCacheUserProfile().firstOrNull()
        user?.let {
            val data = HashMap<String, Any>()
            data["Name"] = it.fullName
            data["first_name"] = it.firstName
            data["last_name"] = it.lastName
            data["Email"] = it.email
            data["Phone"] = it.mobile ?: ""

            if (it.birthDate?.isNotEmpty() == true)
                data["Birthday"] = it.birthDate!!.toDate("yyyy-MM-dd")

            (useCase as AppRepository).logUserProfileUpdate(data)
        }
    }

    /**
     * Reuses the profile-update call with card fields; Birthday here comes from the birthDate
     * argument, not the cached profile, and a null format or purchase type becomes an empty
     * string.
     */
    suspend fun logSuperCardDetailsUpdate(
        cardNumber: String,
        activationDate: Date,
        expiryDate: Date,
        status: String,
        birthDate: String?,
        cardFormat: String?,
        purchaseType: String?
    ) {
        val user = (repository as UserRepository).getCacheUserProfile().firstOrNull()
        user?.let {
            val data = HashMap<String, Any>()
            data["first_name"] = it.firstName
            data["last_name"] = it.lastName
            data["Name"] = it.fullName
            data["supercard_number"] = cardNumber
            data["supercard_activation_date"] = activationDate
            data["supercard_expiration_date"] = expiryDate
            data["supercard_status"] = status
            data["supercard_format"] = cardFormat ?: ""
            data["purchase_type"] = purchaseType ?: ""
            if (birthDate?.isNotEmpty() == true)
                data["Birthday"] = birthDate.toDate("yyyy-MM-dd")

            (useCase as AppRepository).logUserProfileUpdate(data)
        }
    }

    /**
     * Returns early when the flag is false; the flag is set only after logUser completes, so an
     * exception in logUser leaves it unchanged for the next call.
     */
    suspend fun cleverTapFirstLaunch() {
        val appRepository = repository as AppRepository
        val isCleverTapLogUser = appRepository.isCleverTapFirstLaunch()
        if (!isCleverTapLogUser)
            return
        (useCase as CleverTapUserUseCase).logUser()
        appRepository.setCleverTapFirstLaunch()
    }

    suspend fun logSelectedGuestLocation(address: GuestAddress) {
        val user = (repository as UserRepository).getCacheUserProfile().firstOrNull()
        user?.let {
            val data = HashMap<String, Any>()
            // These keys are built by StringTable.formatKey with index 1, while source and brand
            // stay literal.
            data[StringTable.formatKey(1, "name")] = it.fullName
            data[StringTable.formatKey(1, "mobile_number")] = it.mobile ?: ""
            data[StringTable.formatKey(1, "email_address")] = it.email
            data[StringTable.formatKey(1, "province")] = address.province
            data[StringTable.formatKey(1, "city")] = address.city
            data["source"] = "Android"
            data["brand"] = "examplebrand"

            (useCase as AppRepository).logEvent("Select Locations", data)
        }
    }
}
