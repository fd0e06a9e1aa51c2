/*
 * Backs the form that adds or edits a delivery recipient. Each field has a value LiveData and an
 * error LiveData, filled by validate functions that check emptiness and special characters.
 * Provinces load once through RecipientDataLoader when init sets sameAsTrigger. Cities reload
 * whenever fetchCitiesOfProvince puts a province code in guestSource. Saved state decides whether
 * a guest recipient or a send recipient is shown, and whether the form starts in edit mode.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.domain.model.parameter.Province
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.RecipientDataLoader

/**
 * The view model passes itself to RecipientDataLoader, which does the province and city loading.
 */
class SendToOthersViewModel(
    val guestRecipientUseCase: GuestRecipientRepository,
    val cartUseCase: CartRepository,
    val addressUseCase: GuestRecipientRepository,
    val provinceUseCase: ParameterRepositoryImpl,
    val cityUseCase: ParameterRepositoryImpl,
    val orderUseCase: CartRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Each Source field is the writable side; the LiveData beside it is the same object typed
     * read-only.
     */
    val firstNameSource = MutableLiveData<String>()
    val firstNameLiveData: LiveData<String> = firstNameSource

    val lastNameSource = MutableLiveData<String>()
    val lastNameLiveData: LiveData<String> = lastNameSource

    // Error holders carry a string resource id, or -1 when the field is valid
    val firstNameError3 = MutableLiveData<Int?>()
    val firstNameErrorLiveData: LiveData<Int?> = firstNameError3

    val lastNameError3 = MutableLiveData<Int?>()
    val lastNameErrorLiveData: LiveData<Int?> = lastNameError3

    val emailError2 = MutableLiveData<Int?>()
    val emailErrorLiveData: LiveData<Int?> = emailError2

    val addressError = MutableLiveData<Int?>()
    val addressErrorLiveData: LiveData<Int?> = addressError

    val phoneError = MutableLiveData<Int?>()
    val phoneErrorLiveData: LiveData<Int?> = phoneError

    val cityError = MutableLiveData<Int?>()
    val cityErrorLiveData: LiveData<Int?> = cityError

    val provinceSource = MutableLiveData<String?>()
    val provinceLiveData: LiveData<String?> = provinceSource

    val citySource = MutableLiveData<String>()
    val cityLiveData: LiveData<String> = citySource

    val addressSource = MutableLiveData<String>()
    val addressLiveData: LiveData<String> = addressSource

    val sameAsSource = MutableLiveData<Unit>()

    /**
     * Set once in init; each value runs RecipientDataLoader(this, 0) and switches provinces to the
     * LiveData it returns.
     */
    private val sameAsTrigger = MutableLiveData<Unit>()
    @JvmField val provinces =
        sameAsTrigger.switchMap { RecipientDataLoader(this, 0).invoke(it) as LiveData<Any?> }

    /**
     * Holds a province code; switchMap drops the previous city source, so a load started for an
     * earlier province no longer reaches cities.
     */
    val guestSource = MutableLiveData<String?>()
    @JvmField val cities = guestSource.switchMap { RecipientDataLoader(this, 1).invoke(it) as LiveData<Any?> }

    val recipientSource: MutableLiveData<GuestRecipient?> =
        MutableLiveData<GuestRecipient?>()
    val recipientLiveData: LiveData<GuestRecipient?> = recipientSource

    val sendRecipientSource: MutableLiveData<SendRecipient?> =
        MutableLiveData<SendRecipient?>()
    val sendRecipientLiveData: LiveData<SendRecipient?> = sendRecipientSource

    val hasRecipient = MutableLiveData<Boolean>()

    // Results of the recipient actions (the pieces AddNewRecipientViewModel*Lambda post them).
    @JvmField val createRecipientState = MutableLiveData<Any?>()
    @JvmField val deleteRecipientState = MutableLiveData<Any?>()
    @JvmField val updateCartRecipientState = MutableLiveData<Any?>()
    @JvmField val updateGuestRecipientState = MutableLiveData<Any?>()

    init {
        // Both keys are read; either may be absent.
        val recipient = savedStateHandle.get<GuestRecipient>("guest_recipient")
        val sendRecipient = savedStateHandle.get<SendRecipient>("recipient")

        // A guest recipient with id 5 gives true; one with id -1 and no send recipient gives
        // false; no guest recipient but a send recipient gives true.
        hasRecipient.value = (recipient != null && recipient.id != -1) || sendRecipient != null

        // Only one is posted, and the guest recipient wins when both exist; postValue defers the
        // write, so the value is still unset right after init.
        if (recipient != null) {
            recipientSource.postValue(recipient)
        } else if (sendRecipient != null) {
            sendRecipientSource.postValue(sendRecipient)
        }

        // Starts the province load.
        sameAsTrigger.value = Unit
    }


    /**
     * The checks run in order and stop at the first failure: empty, then special characters.
     * Passing writes -1 and returns true.
     */
    fun validateFirstName2(firstName: String): Boolean {
        val firstNameError: Int?
        val isValid: Boolean = when {
            firstName.isEmpty() -> {
                firstNameError = R.string.input_field_is_required
                false
            }
            !firstName.hasNoSpecialCharacters() -> {
                firstNameError = R.string.field_has_a_special_character
                false
            }
            else -> {
                firstNameError = -1
                true
            }
        }
        firstNameError3.value = firstNameError
        return isValid
    }


    /**
     * Optional: an empty email passes with -1, and only a non-empty one is checked for special
     * characters.
     */
    fun validateOptionalEmail(email: String): Boolean {
        val emailError: Int?
        val isValid: Boolean = when {
            email.isNotEmpty() && !email.hasNoSpecialCharacters() -> {
                emailError =
                    R.string.field_has_a_special_character
                false
            }
            else -> {
                emailError = -1
                true
            }
        }
        emailError2.value = emailError
        return isValid
    }

    /**
     * Same rules as the first name, written to lastNameError3.
     */
    fun validateLastName2(lastName: String): Boolean {
        val lastNameError: Int?
        val isValid: Boolean = when {
            lastName.isEmpty() -> {
                lastNameError =
                    R.string.input_field_is_required
                false
            }
            !lastName.hasNoSpecialCharacters() -> {
                lastNameError =
                    R.string.field_has_a_special_character
                false
            }
            else -> {
                lastNameError = -1
                true
            }
        }
        lastNameError3.value = lastNameError
        return isValid
    }


    /**
     * Optional like email: an empty phone passes.
     */
    fun validateOptionalPhone(phone: String): Boolean {
        val phoneError: Int?
        val isValid: Boolean = when {
            phone.isNotEmpty() && !phone.hasNoSpecialCharacters() -> {
                phoneError =
                    R.string.field_has_a_special_character
                false
            }
            else -> {
                phoneError = -1
                true
            }
        }
        // The local phoneError hides the field, so the field is reached through this.
        this.phoneError.value = phoneError
        return isValid
    }

    fun validateAddress(address: String): Boolean {
        val addressError: Int?
        val isValid = when {
            address.isEmpty() -> {
                addressError =
                    R.string.input_field_is_required
                false
            }
            !address.hasNoSpecialCharacters() -> {
                addressError =
                    R.string.field_has_a_special_character
                false
            }
            else -> {
                addressError = -1
                true
            }
        }
        // The local addressError hides the field, hence this.
        this.addressError.value = addressError
        return isValid
    }


    // The names AddNewRecipientFragment and its Java handlers give the values above.
    @JvmField val guestRecipient = recipientSource
    /**
     * guestRecipient and guestRecipientToUpdate are recipientSource itself, so a write through any
     * of them reaches every observer.
     */
    @JvmField val guestRecipientToUpdate = recipientSource
    @JvmField val sendRecipient = sendRecipientSource
    @JvmField val cartRecipient = sendRecipientSource
    /**
     * Edit mode is exactly the hasRecipient flag set in init.
     */
    @JvmField val editMode: LiveData<Boolean> = hasRecipient
    val contactLiveData get() = recipientLiveData
    val nameLiveData get() = recipientLiveData
    val guestLiveData get() = recipientLiveData
    // The number shows without its "+63" (or "0"), as the form takes it.
    val mobileLiveData: LiveData<String?> = recipientLiveData.map { it?.mobileNumber }
    val emailLiveData: LiveData<String?> = recipientLiveData.map { it?.email }
    /**
     * Starts false and changes only through onSameAsClicked.
     */
    val sameAsLiveData = MutableLiveData(false)
    /**
     * These extensions are members, so they resolve only inside this class or with it as a
     * receiver.
     */
    val GuestRecipient.firstname get() = firstName
    val GuestRecipient.lastname get() = lastName
    val GuestRecipient.mobileNumber get() = contactNumber?.let(PhoneNumbers::normalizePhoneNumber)
    val GuestRecipient.contact get() = contactNumber
    val GuestRecipient.landmark get() = landMark
    val GuestRecipient.address get() = street

    /**
     * Same convention as the other error holders.
     */
    @JvmField val provinceError = MutableLiveData<Int?>()
    @JvmField val barangayError = MutableLiveData<Int?>()
    @JvmField val houseNumberError = MutableLiveData<Int?>()
    @JvmField val buildingError = MutableLiveData<Int?>()
    @JvmField val landmarkError = MutableLiveData<Int?>()

    // The form's edits, as the screen reports them: each field is checked as it changes.
    fun onSameAsClicked(sameAs: Boolean) { sameAsLiveData.value = sameAs }
    fun onFirstNameChanged(firstName: String) = validateFirstName(firstName)
    fun onLastNameChanged(lastName: String) = validateLastName(lastName)
    fun onEmailChanged(email: String) = validateEmail(email, false)
    fun onAddressChanged(address: String) = validateStreet(address)
    /**
     * An empty city leaves any earlier city error in place.
     */
    fun onCityChange(city: String) { if (city.isNotEmpty()) cityError.value = -1 }
    fun onHouseChange(houseNumber: String) = validateHouseNumber(houseNumber)
    fun onLandmarkChange(landmark: String) = validateLandmark(landmark)
    fun onPostalChange(barangay: String) = validateBarangay(barangay)
    /**
     * Contact edits are accepted but not validated.
     */
    fun onContactChanged(contact: String) = Unit

    /** A picked province (by name) clears its error and loads its cities. */
    fun fetchCitiesOfProvince(name: String) {
        // Cleared before the lookup, so it stays cleared even when the name matches nothing.
        provinceError.value = -1
        // Matches only when provinces holds a SuccessState whose data is a list; items that are
        // not Province are skipped, and the first matching name wins.
        val province = ((provinces.value as? SuccessState<*>)?.data as? List<*>)?.filterIsInstance<Province>()?.firstOrNull { it.name == name }
        // With no match or no code, guestSource keeps its old value and cities are not reloaded.
        province?.code?.let { guestSource.value = it }
    }

    /** The address shown on the map: the recipient being edited. */
    fun findAddress(address: String): CommonAddress? = recipientSource.value ?: sendRecipientSource.value

    // Barangay and street are required; house number, building and landmark are optional. Each
    // holds only address characters.
    fun validateStreet(street: String) = validateAddress(street)
    /**
     * Barangay is the only one of these four passed as required.
     */
    fun validateBarangay(value: String) = validateAddressField(value, true, barangayError)
    fun validateHouseNumber(value: String) = validateAddressField(value, false, houseNumberError)
    fun validateBuilding(value: String) = validateAddressField(value, false, buildingError)
    fun validateLandmark(value: String) = validateAddressField(value, false, landmarkError)

    /**
     * An empty value fails only when required; otherwise the special-character check decides. The
     * result is read back from error right after setValue: validateBarangay("") sets
     * input_field_is_required and returns false.
     */
    private fun validateAddressField(value: String, required: Boolean, error: MutableLiveData<Int?>): Boolean {
        error.value = when {
            value.isEmpty() && required -> R.string.input_field_is_required
            !value.hasNoSpecialCharacters() -> R.string.field_has_a_special_character
            else -> -1
        }
        return error.value == -1
    }
}
