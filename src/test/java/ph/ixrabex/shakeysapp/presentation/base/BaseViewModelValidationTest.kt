/*
 * Drives BaseViewModel's validators with sample inputs and reads back the error LiveData each one
 * writes. An error value of -1 means no error; any other value is a string resource id. Each
 * validator returns whether the input passes and sets only its own error field, so every assertion
 * on an error checks the call just before it.
 */
package ph.ixrabex.shakeysapp.presentation.base

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.R
import unnamed.PasswordRule

/** The form checks that every sign-up, profile and checkout screen runs through BaseViewModel. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelValidationTest {

    /**
     * An anonymous subclass is enough to reach the validators. JUnit builds a new test instance
     * for each test method, so no error value carries over from one test to the next.
     */
    private val vm = object : BaseViewModel() {}

    /**
     * The phone-number utility needs a Context to load its metadata, and Robolectric's application
     * supplies it.
     */
    private val util = PhoneNumberUtil.createInstance(RuntimeEnvironment.getApplication())

    @Test
    fun namesNeedTwoToSixtyFourLettersAfterTrimming() {
        // Surrounding spaces are trimmed, and hyphens, apostrophes and inner spaces are allowed.
        assertTrue(vm.validateFirstName(" Mary-Ann O'Neil "))
        assertEquals(-1, vm.firstNameError.value)
        // Once trimmed this is one letter, below the two-letter minimum.
        assertFalse(vm.validateFirstName(" A "))
        assertEquals(R.string.validate_first_name_min, vm.firstNameError.value)
        // 64 letters is the upper bound and passes; 65 sets the max error.
        assertTrue(vm.validateFirstName("A".repeat(64)))
        assertFalse(vm.validateFirstName("A".repeat(65)))
        assertEquals(R.string.validate_first_name_max, vm.firstNameError.value)
        // A digit makes the name invalid even though its length fits.
        assertFalse(vm.validateFirstName("Ann2"))
        assertEquals(R.string.validate_first_name_invalid, vm.firstNameError.value)
        assertFalse(vm.validateLastName(""))
        assertEquals(R.string.validate_input_required, vm.lastNameError.value)
        assertFalse(vm.validateLastName("Smith!"))
        assertEquals(R.string.validate_last_name_invalid, vm.lastNameError.value)
    }

    @Test
    fun optionalFieldsPassEmptyAndSilentChecksLeaveTheError() {
        // With the second argument false, an empty email passes and clears the error. With it
        // true, an empty email is required.
        assertTrue(vm.validateEmail("", false))
        assertEquals(-1, vm.emailError.value)
        assertFalse(vm.validateEmail("", true))
        assertEquals(R.string.validate_input_required, vm.emailError.value)
        assertFalse(vm.validateEmail("ann@", true))
        assertEquals(R.string.validate_email_invalid, vm.emailError.value)
        assertTrue(vm.validateEmail("ann@example.com", true))

        // A digit fails the name whatever the second argument is, and it sets the same invalid
        // error either way.
        assertFalse(vm.validateName("R2D2", true, true))
        assertEquals(R.string.validate_name_invalid, vm.nameError.value)
        assertFalse(vm.validateName("C3PO", false, true))
        assertEquals(R.string.validate_name_invalid, vm.nameError.value)
        // An empty name passes when the third argument is false.
        assertTrue(vm.validateName("", true, false))
        assertEquals(-1, vm.nameError.value)
    }

    @Test
    fun passwordRulesBlockOnlyStrictChecks() {
        assertFalse(vm.validatePassword("", "", true))
        assertEquals(R.string.validate_input_required, vm.passwordError.value)
        // With the last argument false, a weak password still passes and passwordError is cleared.
        // The rule results are still published in passwordRules.
        assertTrue(vm.validatePassword("abc", "", false))
        // Four rules are reported in a fixed order; for "abc" only the third holds.
        assertEquals(listOf(false, false, true, false), (vm.passwordRules.value as List<*>).map { (it as PasswordRule).valid })
        assertEquals(-1, vm.passwordError.value)
        // Preset to 0 so the next call can show that it leaves passwordError alone.
        vm.passwordError.value = 0
        // With the strict flag, a failed rule makes the call return false but does not touch
        // passwordError. The failure shows only through passwordRules.
        assertFalse(vm.validatePassword("abcdefgh1", "", true))
        assertEquals(0, vm.passwordError.value)
        // A mismatched confirmation sets confirmPasswordError, but validatePassword still returns
        // true.
        assertTrue(vm.validatePassword("Abcdefg1", "Abcdefg2", true))
        assertEquals(R.string.validate_confirm_password_not_match, vm.confirmPasswordError.value)
        assertTrue(vm.validatePassword("Abcdefg1", "Abcdefg1", true))
        assertEquals(-1, vm.confirmPasswordError.value)
        // The whole strings are compared, so a prefix of the password is not a match.
        assertFalse(vm.validateConfirmPassword("Abcdefg", "Abcdefg1"))
        assertEquals(R.string.validate_confirm_password_not_match, vm.confirmPasswordError.value)
    }

    @Test
    fun mobileNumbersByCountryLengthAndContactPattern() {
        assertTrue(vm.validateMobile(util, "63", "9171234567"))
        assertFalse(vm.validateMobile(util, "63", "09171234567"))
        assertEquals(R.string.validate_mobile_invalid, vm.mobileNumberError.value)
        // Validity comes from the library's rules for each calling code. A leading 0 that fails
        // under 63 passes under 39.
        assertTrue(vm.validateMobile(util, "39", "0612345678"))
        // Five digits do not make a valid number.
        assertFalse(vm.validateMobile(util, "63", "12345"))

        // The length check passes empty input and judges only a typed number.
        assertTrue(vm.validateMobileLength(""))
        // Nine digits fail. Ten digits pass, and so do eleven when the first is 0.
        assertFalse(vm.validateMobileLength("917123456"))
        assertEquals(R.string.validate_mobile_length, vm.mobileLengthError.value)
        assertTrue(vm.validateMobileLength("9171234567"))
        assertTrue(vm.validateMobileLength("09171234567"))
        // Twelve digits starting with 63 fail, because the country code is not counted off.
        assertFalse(vm.validateMobileLength("639171234567"))

        // Called on the companion with the view model passed in. A leading plus is accepted.
        assertTrue(BaseViewModel.validateContactNumber(vm, "+12345"))
        // Four digits fail where five digits with a plus pass, and a hyphen is refused.
        assertFalse(BaseViewModel.validateContactNumber(vm, "1234"))
        assertFalse(BaseViewModel.validateContactNumber(vm, "12-345"))
        // Empty input is refused, and the required error lands in mobileNumberError, the same
        // field validateMobile writes.
        assertFalse(BaseViewModel.validateContactNumber(vm, ""))
        assertEquals(R.string.validate_input_required, vm.mobileNumberError.value)
    }
}
